/*
 * Builds and shows a full-screen, non-cancelable login dialog from its constructor, then sends
 * each login path (account and password, Facebook, Google, tourist) through LoginController, which
 * reports back through the three request-listener interfaces this class implements. The init block
 * runs in a fixed order: initUI inflates the layout and binds the lateinit views, so every later
 * step depends on it having run first. State is carried between launches in SpUtils preferences:
 * the remembered password, the auto-login flag, the last login type and whether a login has
 * succeeded before. On success the state is saved, the dialog is dismissed and the host's
 * OnLoginListener is told; on error an alert is shown and the listener gets the failure.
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
import com.zalbezo.common.R
import com.zalbezo.eyousdklib.R as LibR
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
import com.zalbezo.gp.login.login.callback.OnRequestLocalCurrencyListener
import com.zalbezo.gp.login.login.callback.OnRequestLoginListener
import com.zalbezo.gp.login.login.callback.OnRequestUserLoginTrackListener
import com.zalbezo.gp.login.login.controller.LoginController
import com.zalbezo.gp.payback.EyouPayBack
import com.zalbezo.gp.permission.ui.ExitGameDialog
import com.zalbezo.gp.utils.AESEncode
import com.zalbezo.gp.utils.DeviceUtils
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.SpConstants
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.StringUtils
import com.zalbezo.gp.widget.CommonDialog
import com.zalbezo.gp.widget.LoadingView
import org.json.JSONObject

/**
 * Passes itself as the callback to each LoginController login, currency and login-track request,
 * so all results come back through the overrides at the end of the class.
 */
class DefaultLoginDialog(
    activity: Activity,
    onLoginListener: OnLoginListener
) : OnRequestLoginListener, OnRequestLocalCurrencyListener, OnRequestUserLoginTrackListener {

    var mActivity: Activity = activity
    val mDialog: Dialog = Dialog(mActivity, R.style.CommonDialogStyle)
    /**
     * Toggle state for displayPwd; starting at false means the first tap masks the field and the
     * second tap shows plain text.
     */
    var isCheck: Boolean = false
    var mOnLoginListener: OnLoginListener = onLoginListener
    var mExitGameDialog: ExitGameDialog = ExitGameDialog(mActivity)

    lateinit var mLoginTv: TextView
    lateinit var mRegisterTv: TextView
    lateinit var mTouristLoginTv: TextView
    lateinit var mForgetPwdTv: TextView
    lateinit var mUsernameEt: EditText
    lateinit var mPwdEt: EditText
    lateinit var mRemPwdCb: CheckBox
    lateinit var mAutoLoginCb: CheckBox
    lateinit var mFBLoginTv: TextView
    lateinit var mPwdDisplayIv: ImageView
    lateinit var mGoogleLoginTv: TextView

    var mController: LoginController = LoginController()
    var mLoadingView: LoadingView = LoadingView(mActivity)

    /**
     * Checkbox states are stored in preferences as these strings, not as booleans, for both re_pwd
     * and auto_default_login.
     */
    var mChecked = "1"
    var mUnChecked = "0"

    /**
     * initAccount runs before initListener, so setting the remember-password box there does not
     * write re_pwd back. initAutoLogin runs after it, so any change it makes to the auto-login box
     * fires the listener and rewrites auto_default_login with the value just read.
     */
    init {
        initUI()
        initData()
        initAccount()
        initListener()
        initLocalCurrency()
        initAutoLogin()
    }

    /**
     * Switches the field between plain and masked text and swaps the icon: id1 goes with plain
     * text and id2 with masked. With isCheck false the first call masks the field and shows id2,
     * then flips isCheck so the next call does the opposite.
     */
    fun displayPwd(
        text: EditText,
        view: ImageView,
        id1: Int,
        id2: Int
    ) {
        if (isCheck) {
            text.transformationMethod = HideReturnsTransformationMethod.getInstance()
            view.setImageResource(id1)
        } else {
            text.transformationMethod = PasswordTransformationMethod.getInstance()
            view.setImageResource(id2)
        }
        // Moves the cursor to the end of the untrimmed text after the transformation changes.
        // Otherwise it would jump to the start.
        getEdtText(text)?.let {
            text.setSelection(text.text.length)
        }
        isCheck = !isCheck
    }

    // Returns the text with leading and trailing whitespace removed
    fun getEdtText(edt: EditText?): String? {
        val defaultStr = edt?.text
        if (defaultStr != null) {
            val str = defaultStr.toString()
            // Trims like String.trim. st walks forward over characters with code <= 32, and at the
            // first other character flag switches to walking end backward. Example "  ab ": st
            // stops at 2 on 'a', end drops from 4 to 3 at 'b', and the result is substring(2, 4) =
            // "ab". For an empty or all-whitespace string, st ends one past end, so the result is
            // "".
            var st = 0
            var end = str.length - 1
            var flag = false
            while (st <= end) {
                val index = if (flag) end else st
                // Code points 0 to 32 cover the space and all control characters, including tabs
                // and newlines.
                val match = str[index].code <= 32
                if (flag) {
                    if (!match) {
                        break
                    }
                    end--
                } else {
                    if (match) {
                        st++
                    } else {
                        flag = true
                    }
                }
            }
            return str.subSequence(st, end + 1).toString()
        }
        return null
    }

    /**
     * Fills the username and password fields from preferences. It must run after initUI has bound
     * them.
     */
    fun initAccount() {
        val gaid = DeviceUtils.getAndroidId(mActivity).toString()
        val androidId = DeviceUtils.getSettingId(mActivity).toString()
        // Without a stored user name the device id is shown
        var username: String
        // The id from getAndroidId is the default username unless it is empty or equals
        // SpConstants.INVALID_GOOGLE_ADVERT_ID; in that case the id from getSettingId is used.
        if (!StringUtils.isNullOrEmpty(gaid) && gaid != SpConstants.INVALID_GOOGLE_ADVERT_ID) {
            username = SpUtils.getSpValue(mActivity, "username", gaid)
        } else {
            username = SpUtils.getSpValue(mActivity, "username", androidId)
        }
        mUsernameEt.setText(username)
        // Stored passwords are kept AES-encrypted, so the default is encrypted too. On a fresh
        // install, decrypt at the next branch yields the fixed plain string.
        val secretPassword = AESEncode().encrypt("TOURIST_PASSWORD_PLACEHOLDER")
        val password = SpUtils.getSpValue(mActivity, "password", secretPassword)
        // re_pwd defaults to mChecked, so on a first launch the remember box is ticked and the
        // password field is filled.
        val remPassword = SpUtils.getSpValue(mActivity, "re_pwd", mChecked)
        if (remPassword == mChecked) {
            mRemPwdCb.isChecked = true
            val decryptPassword = AESEncode().decrypt(password)
            mPwdEt.setText(decryptPassword)
        } else {
            mRemPwdCb.isChecked = false
            mPwdEt.setText("")
        }
    }

    /**
     * Sets the auto-login box and may start a login at once. A login is replayed only when
     * isChangeAccount is "0", is_first_show_login_dialog is not "0" and auto_default_login is "1".
     * Example: after a successful login, onLoginSuccess has stored "0", "1" and the loginType, so
     * the next dialog with the box ticked logs in again with that type. Every other branch only
     * syncs the box.
     */
    fun initAutoLogin() {
        val changeAccount = SpUtils.getSpValue(mActivity, "isChangeAccount", "0")
        val autoLogin = SpUtils.getSpValue(mActivity, "auto_default_login", mChecked)
        val isFirstShowLoginDialog =
            SpUtils.getSpValue(mActivity, "is_first_show_login_dialog", "0")
        LogUtil.d("initAutoLogin,isChangeAccount:$changeAccount")
        LogUtil.d("initAutoLogin,isAutoLogin:$autoLogin")
        LogUtil.d("initAutoLogin,isFirstShowLoginDialog:$isFirstShowLoginDialog")

        if (changeAccount == "0") {//用户没有切换账号
            if (isFirstShowLoginDialog == "0") {//没有第一次显示登录界面
                if (autoLogin == mChecked) {//自动登录是选中的
                    mAutoLoginCb.isChecked = true
                } else {//自动登录没有选中的
                    mAutoLoginCb.isChecked = false
                }
            } else {
                if (autoLogin == mChecked) {//自动登录是选中的
                    mAutoLoginCb.isChecked = true
                    // loginType is written by onLoginSuccess and defaults to "eyouLogin". A value
                    // matching none of the branches starts no login and leaves only the box
                    // ticked.
                    val loginType = SpUtils.getSpValue(mActivity, "loginType", "eyouLogin")
                    LogUtil.d("initAutoLogin,LoginType:$loginType")
                    when (loginType) {
                        "fbLogin" -> {//FB登录
                            mController.getLoginForFB(mActivity, this)
                        }
                        "eyouLogin" -> {//账号密码登录
                            // Missing credentials default to "". The stored password is decrypted
                            // before it is sent, matching how initAccount reads it.
                            val username = SpUtils.getSpValue(mActivity, "username", "").toString()
                            val password = SpUtils.getSpValue(mActivity, "password", "").toString()
                            val password1 = AESEncode().decrypt(password)
                            mController.getLoginForEyou(mActivity, username, password1, this)
                        }
                        "TouristLogin"->{//游客登录
                            mController.getLoginForTourist(mActivity, this)
                        }
                        "googleLogin"->{//google登录
                            mController.getLoginForGoogle(mActivity, this)
                        }
                    }
                } else {//自动登录没有选中的
                    mAutoLoginCb.isChecked = false
                }
            }
        } else {//用户切换账号啦
            if (autoLogin == mChecked) {
                mAutoLoginCb.isChecked = true
            } else {
                mAutoLoginCb.isChecked = false
            }
        }
    }

    /**
     * Records the sdk_show_completed event with both monitors. It recreates the floating view only
     * when isFloatRemove is "0" and isShowFloat is "1", and skips this if the activity is
     * finishing.
     */
    fun initData() {
        LaunchMonitor.getInstance(mActivity).track("sdk_show_completed")
        AdjustMonitor.getInstance(mActivity)
            .track("sdk_show_completed", mActivity.getString(LibR.string.adjust_sdk_show_completed))

        if (!mActivity.isFinishing) {
            val floatRemove = SpUtils.getSpValue(mActivity, "isFloatRemove", "0").toString()
            if (floatRemove == "0") {
                val showFloat = SpUtils.getSpValue(mActivity, "isShowFloat", "0")
                if (showFloat == "1") {
                    FloatManager.getInstance(mActivity).removeView()
                    FloatManager.getInstance(mActivity).createView()
                }
            }
        }
        // The dialog is non-cancelable, so back never closes it. Instead the first key-down of a
        // press opens the exit-game dialog. Repeats from a held key are ignored, and returning
        // false leaves the event unconsumed.
        mDialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event != null && event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
                    if (!mActivity.isFinishing) {
                        mExitGameDialog.onShow()
                    }
                }
            }
            false
        }
    }

    fun initListener() {
        // Each click-listener class gets its view, 800 and this dialog, so it can read the fields
        // and call back into the controller.
        mForgetPwdTv.setOnClickListener(DefaultForgetPwdClickListener(mForgetPwdTv, 800, this))
        // Raw field text is sent, not the trimmed getEdtText value, so surrounding spaces reach
        // the login request. The device id as username logs in as a tourist.
        mLoginTv.setOnClickListener(DefaultLoginClickListener(mLoginTv, 800, this))
        mRegisterTv.setOnClickListener(DefaultRegisterClickListener(mRegisterTv, 800, this))
        mFBLoginTv.singleClick {
            mController.getLoginForFB(mActivity, this@DefaultLoginDialog)
        }
        mGoogleLoginTv.singleClick {
            mController.getLoginForGoogle(mActivity, this@DefaultLoginDialog)
        }
        mTouristLoginTv.singleClick {
            mController.getLoginForTourist(mActivity, this@DefaultLoginDialog)
        }
        mPwdDisplayIv.singleClick {
            displayPwd(
                mPwdEt, mPwdDisplayIv,
                LibR.drawable.iv_pwd_display, LibR.drawable.iv_private
            )
        }
        // Saves every toggle at once, so the choice is in place for initAccount the next time the
        // dialog is built.
        mRemPwdCb.setOnCheckedChangeListener { _, _ ->
            if (mRemPwdCb.isChecked) {
                SpUtils.putSpValue(mActivity, "re_pwd", mChecked)
            } else {
                SpUtils.putSpValue(mActivity, "re_pwd", mUnChecked)
            }
        }
        // Saves the toggle so that initAutoLogin reads it the next time the dialog is built.
        mAutoLoginCb.setOnCheckedChangeListener { _, _ ->
            if (mAutoLoginCb.isChecked) {
                SpUtils.putSpValue(mActivity, "auto_default_login", mChecked)
            } else {
                SpUtils.putSpValue(mActivity, "auto_default_login", mUnChecked)
            }
        }
    }

    fun initLocalCurrency() {
        // The outcome is only logged by the two currency overrides below.
        mController.getLocalCurrency(mActivity, this)
    }

    fun initUI() {
        // Window animation and soft-input mode are set before the content is added. ADJUST_RESIZE
        // shrinks the layout when the keyboard opens, and STATE_HIDDEN keeps the keyboard closed
        // at first.
        mDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        mDialog.window!!.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )

        // Window features must be requested before setContentView, or Android throws.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(LibR.layout.dialog_default_login)
        mDialog.setCancelable(false)

        val params = mDialog.window!!.attributes
        // The same hide flags go on both the layout params and the decor view to hide the status
        // and navigation bars. IMMERSIVE_STICKY lets swiped-in bars hide again by themselves.
        params.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
        mDialog.window!!.attributes = params
        mDialog.window!!.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        // These assignments initialize the lateinit fields. Reading any of them before initUI
        // throws UninitializedPropertyAccessException.
        mLoginTv = mDialog.findViewById(LibR.id.tv_login)
        mRegisterTv = mDialog.findViewById(LibR.id.tv_reg)
        mTouristLoginTv = mDialog.findViewById(LibR.id.tv_tourist_login)
        mForgetPwdTv = mDialog.findViewById(LibR.id.tv_forget_pwd)
        mUsernameEt = mDialog.findViewById(LibR.id.et_username)
        mPwdEt = mDialog.findViewById(LibR.id.et_pwd)
        mRemPwdCb = mDialog.findViewById(LibR.id.cb_re_pwd)
        mAutoLoginCb = mDialog.findViewById(LibR.id.cb_auto_login)
        mFBLoginTv = mDialog.findViewById(LibR.id.tv_fb_login)
        mPwdDisplayIv = mDialog.findViewById(LibR.id.iv_pwd_display)
        mGoogleLoginTv = mDialog.findViewById(LibR.id.tv_google_login)

        // Optional buttons appear only when their preference flag is "1"; a missing key defaults
        // to "0" and hides them.
        val isLoginBtn = SpUtils.getSpValue(mActivity, "isLoginBtn", "0")
        if (isLoginBtn == "1") {
            mTouristLoginTv.visible()
        } else {
            mTouristLoginTv.gone()
        }

        val googleFlag = SpUtils.getSpValue(mActivity, "googleloginflag", "0")
        if (googleFlag == "1") {
            mGoogleLoginTv.visible()
        } else {
            mGoogleLoginTv.gone()
        }
        // The dialog becomes visible before initAccount fills the fields, and those values then
        // appear in the showing dialog.
        mDialog.show()
    }

    override fun onGetLocalCurrencyError(error: String) {
        LogUtil.d("GetLocalCurrency Error:${error}")
    }

    override fun onGetLocalCurrencySuccess() {
        LogUtil.d("GetLocalCurrency Success")
    }

    /**
     * The login dialog stays open behind the alert so the user can retry, and the host is told of
     * each failure.
     */
    override fun onLoginError(error: String) {
        CommonDialog.Builder(mActivity)
            .setMessage(error)
            .setMessageColor(Color.BLACK)
            .setPositiveButton(mActivity.getString(LibR.string.confirm_text)) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
        mOnLoginListener.onLoginFailed(error)
    }

    /**
     * State is tracked and saved first, then the dialog is dismissed and the host notified. The
     * saved userId, loginType and flags drive initAutoLogin on the next launch.
     */
    override fun onLoginSuccess(loginType: String, userId: String) {
        LaunchMonitor.getInstance(mActivity).loginTrack(userId, loginType)
        mController.getUserLoginTrack(mActivity, userId, this)
        AdjustMonitor.getInstance(mActivity)
            .track("sdk_login_completed", mActivity.getString(LibR.string.adjust_sdk_login_completed))
        AdjustMonitor.getInstance(mActivity).track("af_login", mActivity.getString(LibR.string.adjust_af_login))
        SpUtils.putSpValue(mActivity, "userId", userId)
        SpUtils.putSpValue(mActivity, "loginType", loginType)
        SpUtils.putSpValue(mActivity, "isChangeAccount", "0")
        mActivity.toastShort(mActivity.getString(LibR.string.login_success_text))
        // Setting this to "1" is what allows initAutoLogin to replay a login from now on.
        SpUtils.putSpValue(mActivity, "is_first_show_login_dialog", "1")

        if (loginType == "fbLogin") {
            // The Facebook profile arrives through a callback that may run after the dialog is
            // dismissed. It is uploaded only while the isFBInfo preference is true, which is also
            // its default.
            FacebookManager.getUserInfo(object : OnFacebookUserInfoListener {
                override fun onSuccess(user: JSONObject) {
                    LogUtil.d("fbUserInfo:$user")
                    val isFbInfo = SpUtils.getSpValue(mActivity, "isFBInfo", true)
                    LogUtil.d("isFBInfo:$isFbInfo")
                    if (isFbInfo) {
                        LogUtil.d("上传FB用户信息")
                        mController.uploadFBUserInfo(mActivity, user)
                    } else {
                        LogUtil.d("不需要上传FB用户信息")
                    }
                }
            })
        }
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

    fun openCountDownDialog() {
        // The countdown dialog opens only when isCountDown is "1"; a missing key defaults to "0".
        val isCountDown = SpUtils.getSpValue(mActivity, "isCountDown", "0").toString()
        LogUtil.d("isCountDown:$isCountDown")
        if (isCountDown == "1") {
            CountDownDialog(mActivity)
        }
    }

    /**
     * Called by the controller through one of the implemented listener interfaces while a request
     * runs; it uses the one LoadingView created with this dialog.
     */
    override fun showLoading() {
        mLoadingView.show()
    }

    override fun dismissLoading() {
        mLoadingView.dismiss()
    }
}
