/*
 * Builds a full-screen, non-cancelable login dialog and shows it as soon as it is constructed. It
 * fills the fields from saved preferences and sends every login path (username/password, Facebook,
 * Google, tourist) through LoginController, with this object as the callback. The init block's
 * order matters: initUI binds the lateinit views that the other steps use, and initAutoLogin may
 * start a login before the user touches anything. On success it saves userId, loginType and
 * isChangeAccount, closes the dialog and notifies the OnLoginListener. Most preference flags are
 * the strings "1" and "0", compared with mChecked and mUnChecked.
 */
package com.zalbezo.gp.login.login.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.adjust.AdjustMonitor
import com.zalbezo.gp.af.LaunchMonitor
import com.zalbezo.gp.countdown.ui.CountDownDialog
import com.zalbezo.gp.ext.gone
import com.zalbezo.gp.utils.singleClick
import com.zalbezo.gp.ext.toastShort
import com.zalbezo.gp.ext.visible
import com.zalbezo.gp.facebook.FacebookManager
import com.zalbezo.gp.facebook.OnFacebookUserInfoListener
import com.zalbezo.gp.floats.FloatManager
import com.zalbezo.gp.listener.OnLoginListener
import com.zalbezo.gp.login.register.ui.RegisterDialog
import com.zalbezo.gp.login.login.callback.OnRequestLocalCurrencyListener
import com.zalbezo.gp.login.login.callback.OnRequestLoginListener
import com.zalbezo.gp.login.login.callback.OnRequestUserLoginTrackListener
import com.zalbezo.gp.login.login.controller.LoginController
import com.zalbezo.gp.payback.EyouPayBack
import com.zalbezo.gp.permission.ui.ExitGameDialog
import com.zalbezo.gp.utils.AESEncode
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.widget.CommonDialog
import com.zalbezo.gp.widget.LoadingView
import com.zalbezo.gp.widget.MaterialDialog
import org.json.JSONObject

/**
 * Implements the three controller callback interfaces so LoginController can report results,
 * loading state and tracking outcomes back here. onLoginListener receives only the final success
 * or failure.
 */
class LoginDialog(activity: Activity, onLoginListener: OnLoginListener) :
    OnRequestLoginListener, OnRequestLocalCurrencyListener, OnRequestUserLoginTrackListener {

    var mActivity: Activity
    lateinit var mUsernameEt: EditText
    lateinit var mPwdEt: EditText
    lateinit var mForgetPwdTv: TextView
    lateinit var mLoginTv: TextView
    lateinit var mRegisterTv: TextView
    lateinit var mTouristLoginTv: TextView
    lateinit var mRemPwdCb: CheckBox
    lateinit var mAutoLoginCb: CheckBox
    lateinit var mFBLoginTv: TextView
    lateinit var mPwdDisplayIv: ImageView
    lateinit var mGoogleLoginTv: TextView
    /**
     * Hosts the inflated dialog_login layout; it is dismissed after a successful login or before
     * opening RegisterDialog.
     */
    val mDialog: Dialog
    /**
     * Selects which branch the next displayPwd call takes: true applies plain text, false applies
     * masking. It starts false, so the first tap keeps the password masked and sets it to true,
     * and the second tap reveals it.
     */
    var isCheck: Boolean = false
    lateinit var mOnLoginListener: OnLoginListener
    lateinit var mUpdateDialog: MaterialDialog
    lateinit var mExitGameDialog: ExitGameDialog
    lateinit var mController: LoginController
    lateinit var mLoadingView: LoadingView
    /**
     * mChecked ("1") and mUnChecked ("0") are the values written to and compared against the
     * re_pwd and auto_login preferences.
     */
    lateinit var mChecked: String
    lateinit var mUnChecked: String

    /**
     * Order is required: views must be bound by initUI before initAccount, initListener and
     * initAutoLogin use them. Because initAccount runs before initListener, its checkbox change
     * does not write re_pwd. Because initAutoLogin runs after initListener, its checkbox changes
     * do write auto_login.
     */
    init {
        this.mActivity = activity
        mDialog = Dialog(mActivity, com.zalbezo.common.R.style.CommonDialogStyle)
        mOnLoginListener = onLoginListener
        mUpdateDialog = MaterialDialog(activity)
        mExitGameDialog = ExitGameDialog(mActivity)
        mController = LoginController()
        mLoadingView = LoadingView(mActivity)
        mChecked = "1"
        mUnChecked = "0"
        initUI()
        initData()
        initAccount()
        initListener()
        initLocalCurrency()
        initAutoLogin()
    }

    /**
     * display and hide are drawable resource ids for the toggle icon in the visible and masked
     * states.
     */
    fun displayPwd(editText: EditText, imageView: ImageView, display: Int, hide: Int) {
        if (isCheck) {
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            imageView.setImageResource(display)
        } else {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
            imageView.setImageResource(hide)
        }
        // Changing transformationMethod resets the cursor, so it is moved back to the end of the
        // untrimmed text.
        val getEdtPwd = editText.text
        if (getEdtPwd != null) {
            editText.setSelection(getEdtPwd.length)
        }
        // Flipped after applying, so isCheck always holds the state that the next call will apply.
        isCheck = !isCheck
    }

    /**
     * Trims characters at or below ' ' (spaces, tabs, newlines and other control characters) from
     * both ends. It returns null only when the EditText or its text is null. Otherwise it returns
     * a string, which may be empty.
     */
    fun getEdtText(editText: EditText?): String? {
        val etString = editText?.text
        if (etString != null) {
            val string = etString.toString()
            var first = 0
            var last = string.length - 1
            var isChar = false
            // Two phases share one loop: while isChar is false, it advances first past leading
            // blanks. After the first visible character is found, it walks last back over trailing
            // blanks and stops at a visible one.
            while (first <= last) {
                val value = if (!isChar) string[first] else string[last]
                if (!isChar) {
                    if (value <= ' ') {
                        first++
                    } else {
                        isChar = true
                    }
                } else {
                    if (value <= ' ') {
                        last--
                    } else {
                        break
                    }
                }
            }
            // Example: " ab c\n" ends with first=1 and last=4, giving "ab c". For "  ", first
            // reaches 2 while last stays 1, and subSequence(2, 2) gives "".
            return string.subSequence(first, last + 1).toString()
        }
        return null
    }

    /**
     * re_pwd defaults to mChecked, so remember-password starts checked when nothing is stored.
     * This class only reads the "password" key. It never writes it.
     */
    fun initAccount() {
        val username = SpUtils.getSpValue(mActivity, "username", "")
        mUsernameEt.setText(username)
        val isRePwd = SpUtils.getSpValue(mActivity, "re_pwd", mChecked)
        val esPwd = SpUtils.getSpValue(mActivity, "password", "")
        if (isRePwd == mChecked) {
            mRemPwdCb.isChecked = true
            mPwdEt.setText(AESEncode().decrypt(esPwd))
        } else {
            mRemPwdCb.isChecked = false
            mPwdEt.setText("")
        }
    }

    /**
     * Logs in without user action only when isChangeAccount is "0" and auto_login is mChecked. The
     * method is chosen from the loginType saved by onLoginSuccess, defaulting to "eyouLogin". A
     * loginType matching none of the four branches starts no login.
     */
    fun initAutoLogin() {
        val isChangeAccount = SpUtils.getSpValue(mActivity, "isChangeAccount", "0")
        val isAutoLogin = SpUtils.getSpValue(mActivity, "auto_login", mUnChecked)
        LogUtil.d("initAutoLogin,isChangeAccount:$isChangeAccount")
        LogUtil.d("initAutoLogin,isAutoLogin:$isAutoLogin")
        if (isChangeAccount == "0") {
            if (isAutoLogin == mChecked) {
                // initListener is already attached, so setting the box here triggers its listener,
                // which rewrites auto_login.
                mAutoLoginCb.isChecked = true
                val loginType = SpUtils.getSpValue(mActivity, "loginType", "eyouLogin")
                LogUtil.d("initAutoLogin,LoginType:$loginType")
                when (loginType) {
                    "fbLogin" -> {
                        mController.getLoginForFB(mActivity, this)
                    }
                    "googleLogin" -> {
                        mController.getLoginForGoogle(mActivity, this)
                    }
                    "eyouLogin" -> {
                        // Reads the stored credentials directly, not the text fields. Auto-login
                        // therefore still works when remember-password cleared the password field.
                        val username =
                            SpUtils.getSpValue(mActivity, "username", "")
                        val password =
                            SpUtils.getSpValue(mActivity, "password", "")
                        val decryptPwd = AESEncode().decrypt(password)
                        mController.getLoginForEyou(mActivity, username, decryptPwd, this)
                    }
                    "TouristLogin" -> mController.getLoginForTourist(mActivity, this)
                }
            } else {
                mAutoLoginCb.isChecked = false
            }
        } else {
            // Any other isChangeAccount value suppresses auto-login but still restores the
            // checkbox. onLoginSuccess resets the flag to "0".
            if (isAutoLogin == mChecked) {
                mAutoLoginCb.isChecked = true
            } else {
                mAutoLoginCb.isChecked = false
            }
        }
    }

    /**
     * Sends the show-completed tracking event and, when isFloatRemove is "0" and isShowFloat is
     * "1", rebuilds the float view. It also installs the back-key handler.
     */
    fun initData() {
        LaunchMonitor.getInstance(mActivity).track("sdk_show_completed")
        val adjustSdkShowCompleted = mActivity.getString(R.string.adjust_sdk_show_completed)
        AdjustMonitor.getInstance(mActivity).track("sdk_show_completed", adjustSdkShowCompleted)
        if (!mActivity.isFinishing) {
            val isFloatRemove = SpUtils.getSpValue(mActivity, "isFloatRemove", "0")
            if ("0" == isFloatRemove) {
                val isShowFloat = SpUtils.getSpValue(mActivity, "isShowFloat", "0")
                if ("1" == isShowFloat) {
                    FloatManager.getInstance(mActivity).removeView()
                    FloatManager.getInstance(mActivity).createView()
                }
            }
        }

        // The dialog is not cancelable, so Back never closes it. The handler opens ExitGameDialog
        // once per physical press: only on ACTION_DOWN with repeatCount 0, never on key-up or
        // auto-repeat. Returning false leaves the event unconsumed.
        mDialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
                if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0 && !mActivity.isFinishing) {
                    mExitGameDialog.onShow()
                }
            }
            false
        }
    }

    fun initListener() {
        // Both checkbox listeners read the box's own isChecked, which equals the lambda's
        // isChecked, and persist it as "1" or "0".
        mRemPwdCb.setOnCheckedChangeListener { _, isChecked ->
            if (mRemPwdCb.isChecked) {
                SpUtils.putSpValue(mActivity, "re_pwd", mChecked)
            } else {
                SpUtils.putSpValue(mActivity, "re_pwd", mUnChecked)
            }
        }
        mAutoLoginCb.setOnCheckedChangeListener { _, isChecked ->
            if (mAutoLoginCb.isChecked) {
                SpUtils.putSpValue(mActivity, "auto_login", mChecked)
            } else {
                SpUtils.putSpValue(mActivity, "auto_login", mUnChecked)
            }
        }
        mForgetPwdTv.setOnClickListener(ForgetPwdClickListener(mForgetPwdTv, 800, this))
        // Validates the trimmed text in order: both fields present, then username, then password,
        // showing one toast for the first failure. matches() needs the whole string to fit, so
        // "ab" fails the 3 to 20 username rule and "12345" fails the 6 to 20 password rule.
        // Tracking fires whatever the outcome.
        mLoginTv.singleClick {
            val username = getEdtText(mUsernameEt)
            val password = getEdtText(mPwdEt)
            val regexRegisterAccount = "[0-9a-zA-Z]{3,20}"
            val regexRegisterPwd = "[0-9a-zA-Z]{6,20}"
            if (!username.isNullOrEmpty() && !password.isNullOrEmpty()) {
                if (!username.matches(regexRegisterAccount.toRegex())) {
                    mActivity.toastShort(mActivity.getString(R.string.input_username_hint))
                } else {
                    if (!password.matches(regexRegisterPwd.toRegex())) {
                        mActivity.toastShort(mActivity.getString(R.string.input_pwd_hint))
                    } else {
                        mController.getLoginForEyou(
                            mActivity,
                            username,
                            password,
                            this@LoginDialog
                        )
                    }
                }
            } else {
                mActivity.toastShort(mActivity.getString(R.string.username_or_pwd_empty_text))
            }
            LaunchMonitor.getInstance(mActivity).track("af_click_login", "click_login_username")
            val clickLoginPassword =
                mActivity.getString(R.string.adjust_click_login_password)
            AdjustMonitor.getInstance(mActivity).track("click_login_password", clickLoginPassword)
        }
        mRegisterTv.singleClick {
            // curTime becomes whole minutes since the epoch, which is the same unit as the stored
            // lastcurTime.
            var curTime = System.currentTimeMillis() / 1000
            val lastTime: Long = 180
            curTime /= 60
            val sdkSignClick = mActivity.getString(R.string.adjust_sdk_sign_click)
            LaunchMonitor.getInstance(mActivity).track("sdk_sign_click")
            AdjustMonitor.getInstance(mActivity).track("sdk_sign_click", sdkSignClick)
            // With nothing stored, the default of 180 minutes is far in the past, so the first
            // click passes. Example: stored 1000 and now 1002 gives 2, which is under 3, so the
            // click is refused.
            val lastClickMinute = SpUtils.getSpValue(mActivity, "lastcurTime", lastTime)
            if (curTime - lastClickMinute < 3) {
                mActivity.toastShort(mActivity.getString(R.string.fast_click_hind))
                return@singleClick
            } else {
                // Only accepted clicks update lastcurTime, so refused taps do not extend the wait.
                SpUtils.putSpValue(mActivity, "lastcurTime", curTime)
                // The login dialog is dismissed before RegisterDialog is built, so only one of the
                // two is visible.
                mDialog.dismiss()
                RegisterDialog(mActivity, RegisterResultListener(this@LoginDialog))
            }
        }
        mFBLoginTv.singleClick {
            // A compulsory upgrade ("isUpgrade" is "1") blocks Facebook login. The tracking below
            // fires either way.
            val isUpdate =
                SpUtils.getSpValue(mActivity, "isUpgrade", "0") == "1"
            if (!mActivity.isFinishing && !isUpdate) {
                mController.getLoginForFB(mActivity, this@LoginDialog)
            }
            LaunchMonitor.getInstance(mActivity).track("af_login_method", "click_facebook")
            val clickFacebook =
                mActivity.getString(R.string.adjust_click_facebook)
            AdjustMonitor.getInstance(mActivity).track("click_facebook", clickFacebook)
        }
        mGoogleLoginTv.singleClick {
            // Same upgrade gate as Facebook login, and tracking is sent regardless.
            val isUpdate =
                SpUtils.getSpValue(mActivity, "isUpgrade", "0") == "1"
            if (!mActivity.isFinishing && !isUpdate) {
                mController.getLoginForGoogle(mActivity, this@LoginDialog)
            }
            LaunchMonitor.getInstance(mActivity).track("af_click_google", "google")
            val clickGoogleTitle =
                mActivity.getString(R.string.adjust_click_google_title)
            AdjustMonitor.getInstance(mActivity).track("click_google_title", clickGoogleTitle)
            val clickGooglePopup =
                mActivity.getString(R.string.adjust_click_google_popup)
            AdjustMonitor.getInstance(mActivity).track("click_google_popup", clickGooglePopup)
        }
        // Same isUpgrade gate as the other third-party logins, and tracking is sent even when the
        // login is blocked.
        mTouristLoginTv.singleClick {
            val isUpdate =
                SpUtils.getSpValue(mActivity, "isUpgrade", "0") == "1"
            if (!mActivity.isFinishing && !isUpdate) {
                mController.getLoginForTourist(mActivity, this@LoginDialog)
            }
            LaunchMonitor.getInstance(mActivity)
                .track("af_login_method", "click_Tourist_login")
            val clickGuest =
                mActivity.getString(R.string.adjust_click_guest)
            AdjustMonitor.getInstance(mActivity).track("click_guest", clickGuest)
        }
        // Passes mobile_view for the visible state and modile_hide for the masked state.
        mPwdDisplayIv.singleClick {
            displayPwd(
                mPwdEt, mPwdDisplayIv,
                R.drawable.mobile_view, R.drawable.modile_hide
            )
        }
    }

    /**
     * Fires once during construction. Both result callbacks only log.
     */
    fun initLocalCurrency() {
        mController.getLocalCurrency(mActivity, this)
    }

    /**
     * Configures the window, inflates the layout, binds all lateinit views and finally shows the
     * dialog. Everything after it in init relies on those bindings.
     */
    fun initUI() {
        //用于设置dialog显示的动画效果
        mDialog.window!!.attributes.windowAnimations = com.zalbezo.common.R.style.DialogAnimation
        mDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        //隐藏标题栏
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Android requires requestWindowFeature, called above, to come before setContentView.
        mDialog.setContentView(R.layout.dialog_login)
        //禁止点击坐标点之外的任意区域隐藏该弹窗
        mDialog.setCancelable(false)
        //获取当前dialog的布局属性
        val params = mDialog.window!!.attributes
        //隐藏虚拟按键
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        mDialog.window!!.attributes = params
        //隐藏虚拟按键
        mDialog.window!!.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN)

        // findViewById returns views only after setContentView. The lateinit fields bound here are
        // read by every later init step.
        mLoginTv = mDialog.findViewById(R.id.tv_login)
        mRegisterTv = mDialog.findViewById(R.id.tv_reg)
        mTouristLoginTv = mDialog.findViewById(R.id.tv_tourist_login)
        mForgetPwdTv = mDialog.findViewById(R.id.tv_forget_pwd)
        mUsernameEt = mDialog.findViewById(R.id.et_username)
        mPwdEt = mDialog.findViewById(R.id.et_pwd)
        mRemPwdCb = mDialog.findViewById(R.id.cb_re_pwd)
        mAutoLoginCb = mDialog.findViewById(R.id.cb_auto_login)
        mFBLoginTv = mDialog.findViewById(R.id.tv_fb_login)
        mPwdDisplayIv = mDialog.findViewById(R.id.iv_pwd_display)
        mGoogleLoginTv = mDialog.findViewById(R.id.tv_google_login)

        // isLoginBtn "1" shows the tourist button and googleloginflag "1" shows the Google button.
        // Their click handlers do not recheck these flags.
        val isShowTourist = SpUtils.getSpValue(mActivity, "isLoginBtn", "0") == "1"
        if (isShowTourist) {
            mTouristLoginTv.visible()
        } else {
            mTouristLoginTv.gone()
        }

        val googleloginflag = SpUtils.getSpValue(mActivity, "googleloginflag", "0")
        if (googleloginflag == "1") {
            mGoogleLoginTv.visible()
        } else {
            mGoogleLoginTv.gone()
        }
        // Showing here makes the dialog visible before listeners are attached and before any
        // auto-login starts.
        mDialog.show()
    }

    override fun onGetLocalCurrencyError(error: String) {
        LogUtil.d("GetLocalCurrency Error:$error")
    }

    override fun onGetLocalCurrencySuccess() {
        LogUtil.d("GetLocalCurrency Success")
    }

    /**
     * Shows the error in a one-button dialog and forwards it. The login dialog stays open for
     * another attempt.
     */
    override fun onLoginError(error: String) {
        CommonDialog.Builder(mActivity)
            .setMessage(error)
            .setMessageColor(Color.BLACK)
            .setPositiveButton(mActivity.getString(R.string.confirm_text)) { dialog, _ ->
                dialog?.dismiss()
            }
            .create()
            .show()
        mOnLoginListener.onLoginFailed(error)
    }

    /**
     * Saves loginType for the next initAutoLogin and resets isChangeAccount to "0", which
     * re-enables auto-login.
     */
    override fun onLoginSuccess(loginType: String, userId: String) {
        LaunchMonitor.getInstance(mActivity).loginTrack(userId, loginType)
        mController.getUserLoginTrack(mActivity, userId, this)
        val sdkLoginCompleted = mActivity.getString(R.string.adjust_sdk_login_completed)
        AdjustMonitor.getInstance(mActivity).track("sdk_login_completed", sdkLoginCompleted)
        val afLogin = mActivity.getString(R.string.adjust_af_login)
        AdjustMonitor.getInstance(mActivity).track("af_login", afLogin)
        SpUtils.putSpValue(mActivity, "userId", userId)
        SpUtils.putSpValue(mActivity, "loginType", loginType)
        SpUtils.putSpValue(mActivity, "isChangeAccount", "0")
        mActivity.toastShort(mActivity.getString(R.string.login_success_text))

        // Only for Facebook logins: the profile is uploaded unless isFBInfo is false; that
        // preference defaults to true.
        if (loginType == "fbLogin") {
            FacebookManager.getUserInfo(object :
                OnFacebookUserInfoListener {
                override fun onSuccess(user: JSONObject) {
                    LogUtil.d("fbUserInfo:$user")
                    val isFBInfo = SpUtils.getSpValue(mActivity, "isFBInfo", true)
                    LogUtil.d("isFBInfo:$isFBInfo")
                    if (isFBInfo) {
                        LogUtil.d("上传FB用户信息")
                        mController.uploadFBUserInfo(mActivity, user)
                    } else {
                        LogUtil.d("不需要上传FB用户信息")
                    }
                }
            })
        }
        // Dismisses the dialog before notifying the listener, then opens the optional count-down
        // dialog and constructs EyouPayBack with the new userId.
        mDialog.dismiss()
        mOnLoginListener.onLoginSuccessful(userId)
        openCountDownDialog()
        EyouPayBack(mActivity, "0", "0", userId)
    }

    override fun onRequestUserLoginTrackError(error: String) {
        LogUtil.d("userLoginTrack error:$error")
    }

    override fun onRequestUserLoginTrackSuccess() {
        LogUtil.d("userLoginTrack Success")
    }

    /**
     * Constructs CountDownDialog only when isCountDown is "1". No show call is made here.
     */
    fun openCountDownDialog() {
        val isCountDown = SpUtils.getSpValue(mActivity, "isCountDown", "0")
        LogUtil.d("isCountDown:$isCountDown")
        if (isCountDown == "1") {
            CountDownDialog(mActivity)
        }
    }

    /**
     * showLoading and dismissLoading are callback overrides that mirror the controller's request
     * state onto mLoadingView.
     */
    override fun showLoading() {
        mLoadingView.show()
    }

    override fun dismissLoading() {
        mLoadingView.dismiss()
    }
}
