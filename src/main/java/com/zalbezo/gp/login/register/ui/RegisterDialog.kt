/*
 * Shows a registration form in a full-screen dialog, passes what the user typed to
 * RegisterController, and gets the outcome back through the OnRequestRegisterListener callbacks
 * that this class implements. The constructor runs initUI, initData and initListener in that
 * order, so every view is found and the dialog is on screen before any listener is attached.
 * Submitting is blocked until the privacy checkbox is ticked. On success the userId goes to the
 * outer listener and the dialog closes. The back key and the back icon both close the dialog and
 * call onNotifyDialogShow. Quick register fills in random credentials and offers to save a
 * screenshot of the form.
 */
package com.zalbezo.gp.login.register.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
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
import android.widget.LinearLayout
import android.widget.TextView

import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.adjust.AdjustMonitor
import com.zalbezo.gp.af.LaunchMonitor
import com.zalbezo.gp.ext.toastShort
import com.zalbezo.gp.login.register.callback.OnGetRegisterResultListener
import com.zalbezo.gp.login.register.callback.OnRequestRegisterListener
import com.zalbezo.gp.login.register.controller.RegisterController
import com.zalbezo.gp.privacy.ui.PrivacyDialog
import com.zalbezo.gp.utils.ImageSaveUtil
import com.zalbezo.gp.utils.StringUtils
import com.zalbezo.gp.utils.singleClick
import com.zalbezo.gp.widget.CommonDialog
import com.zalbezo.gp.widget.LoadingView
import java.security.SecureRandom

/**
 * Description: 注册弹框
 */
class RegisterDialog(activity: Activity, onGetRegisterResultListener: OnGetRegisterResultListener) :
    OnRequestRegisterListener {

    var mActivity = activity

    /**
     * Property initializers run in declaration order, so mActivity is already set when the dialog,
     * loading view and controller are created here.
     */
    val mDialog = Dialog(mActivity, com.zalbezo.common.R.style.CommonDialogStyle)

    /**
     * These are assigned in initUI; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBackIv: ImageView
    lateinit var mPwdDisplayIv: ImageView
    lateinit var mPrivacyAgreementTv: TextView
    lateinit var mServiceAgreementTv: TextView
    lateinit var mQuickRegisterTv: TextView
    lateinit var mRegisterTv: TextView
    lateinit var mUsernameEt: EditText
    lateinit var mPwdEt: EditText
    lateinit var mEmailEt: EditText
    lateinit var mPrivacySelectCb: CheckBox

    lateinit var mRegisterLayout: LinearLayout
    
    var mLoadingView = LoadingView(mActivity)

    var mController = RegisterController()

    var mOnGetRegisterResultListener = onGetRegisterResultListener

    /**
     * 密码显隐控制
     */
    var isCheck = false

    /**
     * Runs after every property initializer above, so the controller, loading view and result
     * listener are ready before any view is wired.
     */
    init {
        initUI()
        initData()
        initListener()
    }

    fun initUI() {
        mDialog.window!!.attributes.windowAnimations = com.zalbezo.common.R.style.DialogAnimation
        mDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Android requires window features to be requested before setContentView, otherwise it
        // throws.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(R.layout.dialog_register)
        // Not cancelable, so the back key never closes the dialog on its own; the key listener in
        // initData closes it and tells the outer listener.
        mDialog.setCancelable(false)

        val params = mDialog.window!!.attributes
        // Hides the navigation and status bars, and the decor view flags below keep the layout
        // full-screen with sticky immersive mode.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE
        mDialog.window!!.attributes = params
        mDialog.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        mBackIv = mDialog.findViewById(R.id.iv_back)
        mUsernameEt = mDialog.findViewById(R.id.et_username)
        mPwdEt = mDialog.findViewById(R.id.et_pwd)
        mPwdDisplayIv = mDialog.findViewById(R.id.iv_pwd_display)
        mQuickRegisterTv = mDialog.findViewById(R.id.tv_quick_register)
        mRegisterTv = mDialog.findViewById(R.id.tv_register)
        mRegisterLayout = mDialog.findViewById(R.id.layout_register)
        mEmailEt = mDialog.findViewById(R.id.et_email)
        mServiceAgreementTv = mDialog.findViewById(R.id.tv_service_agreement)
        mPrivacyAgreementTv = mDialog.findViewById(R.id.tv_privacy_agreement)
        mPrivacySelectCb = mDialog.findViewById(R.id.cb_privacy_select)

        // The dialog is shown from the constructor, so creating a RegisterDialog is enough to
        // display it.
        mDialog.show()

    }

    /**
     * 返回键关闭弹框
     */
    fun initData() {

        // repeatCount 0 means holding the key down does not fire this again from auto-repeat;
        // returning false leaves the event unconsumed.
        mDialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0) {
                mDialog.dismiss()
                // Lets the caller react to the dialog closing.
                mOnGetRegisterResultListener.onNotifyDialogShow()
            }
            false
        }
    }

    fun initListener() {
        mBackIv.setOnClickListener {
            mDialog.dismiss()
            mOnGetRegisterResultListener.onNotifyDialogShow()
        }

        // Each username half is (r*9+1)*10000 truncated, with r in [0,1), so it falls in
        // 10000..99999; for example r=0.5 gives 55000, and joining two halves gives ten digits.
        mQuickRegisterTv.singleClick {
            LaunchMonitor.getInstance(mActivity).track("fastClick")
            AdjustMonitor.getInstance(mActivity).track("fastClick", mActivity.getString(R.string.adjust_fastclick))
            // 随机生成账号和密码
            mUsernameEt.setText(
                "${((Math.random() * 9 + 1) * 10000).toInt()}${((Math.random() * 9 + 1) * 10000).toInt()}"
            )
            // nextInt(900000) gives 0..899999, so adding 100000 always yields six digits; for
            // example 0 becomes 100000.
            mPwdEt.setText((SecureRandom().nextInt(900000) + 100000).toString())

            // Asks whether to save the generated credentials; the positive button renders the form
            // layout to a bitmap and stores it.
            CommonDialog.Builder(mActivity)
                .setTitle(mActivity.getString(R.string.quick_registration_title_text))
                .setMessage(mActivity.getString(R.string.quick_registration_comment_text))
                .setMessageColor(Color.BLACK)
                .setNegativeButton(mActivity.getString(R.string.permission_cancel_text)) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(mActivity.getString(R.string.quick_registration_screenshot_text)) { dialog, _ ->
                    dialog.dismiss()
                    val bitmap = ImageSaveUtil.getViewBitmap(mRegisterLayout)
                    // No save is attempted when no bitmap could be produced.
                    if (null != bitmap) {
                        ImageSaveUtil.saveAlbum(this@RegisterDialog.mActivity, bitmap, Bitmap.CompressFormat.PNG, 70, true)
                    }
                }
                .create()
                .show()
        }


        // Each tap flips the password visibility through displayPwd.
        mPwdDisplayIv.setOnClickListener {
            displayPwd(
                mPwdEt,
                mPwdDisplayIv,
                R.drawable.ic_show_pwd,
                R.drawable.ic_hide_pwd
            )
        }

        // The string argument picks which agreement PrivacyDialog shows.
        mServiceAgreementTv.singleClick {
            PrivacyDialog(mActivity, "service")
        }

        mPrivacyAgreementTv.singleClick {
            PrivacyDialog(mActivity, "privacy")
        }

        // Username and password are sent untrimmed and without local checks; the controller
        // reports the result through the callbacks below.
        mRegisterTv.singleClick {

            val username = mUsernameEt.text.toString()
            val pwd = mPwdEt.text.toString()
            val emailStr = mEmailEt.text.toString()

            // Without consent, only a toast is shown and no request is made.
            if (!mPrivacySelectCb.isChecked) {
                toastShort(mActivity, R.string.privacy_unselect)
            } else {
                if (StringUtils.isNullOrEmpty(emailStr)) {
                    // An empty email is passed as an empty string.
                    mController.getRegisterForEyou(mActivity, username, pwd, "", this@RegisterDialog)
                } else {
                    mController.getRegisterForEyou(
                        mActivity,
                        username,
                        pwd,
                        emailStr,
                        this@RegisterDialog
                    )
                }
            }


        }
    }

    /**
     * 密码显隐
     * @param editText 输入框
     * @param drawable 切换图标
     * @param showDrawable 显示
     * @param hideDrawable 隐藏
     */
    fun displayPwd(
        editText: EditText,
        drawable: ImageView,
        showDrawable: Int,
        hideDrawable: Int
    ) {
        // isCheck starts false, so the first tap applies password masking with the hide icon and
        // sets isCheck to true; the next tap reveals the text.
        if (isCheck) {
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            drawable.setImageResource(showDrawable)
        } else {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
            drawable.setImageResource(hideDrawable)
        }
        if (getEdtText(editText) != null) {
            // Changing the transformation method resets the cursor, so it is moved back to the end
            // of the untrimmed text.
            editText.setSelection(editText.text.length)
        }
        // Flipped after applying, so the flag always describes what the next tap will do.
        isCheck = !isCheck
    }

    /**
     * 访问输入框内的字符串并去除空格
     * @param ed 输入框
     * @return 字符串
     */
    fun getEdtText(ed: EditText?): String? {
        // The predicate drops every char with code at or below a space from both ends, which
        // covers control characters too; for example " ab\t" becomes "ab". The result is null only
        // when ed is null.
        return ed?.text?.toString()?.trim {
            it.code <= ' '.code
        }
    }

    /**
     * Tracks the registration with both monitors, then forwards the userId. This path does not
     * call onNotifyDialogShow, unlike the back paths.
     */
    override fun onRegisterSuccess(userId: String) {
        LaunchMonitor.getInstance(mActivity).registrationTrack(userId, "Zalbezo")
        AdjustMonitor.getInstance(mActivity)
            .track("Registration", mActivity.getString(R.string.adjust_registration))
        AdjustMonitor.getInstance(mActivity)
            .track("sdk_login_completed", mActivity.getString(R.string.adjust_sdk_login_completed))
        mOnGetRegisterResultListener.onRegisterSuccess(userId)
        toastShort(mActivity, mActivity.getString(R.string.register_success_text))
        mDialog.dismiss()
    }

    /**
     * The dialog stays open after an error, so the user can correct the input and retry.
     */
    override fun onRegisterError(error: String) {
        toastShort(mActivity, error)
    }

    /**
     * The controller calls this and dismissLoading around the request.
     */
    override fun showLoading() {
        mLoadingView.show()
    }

    override fun dismissLoading() {
        mLoadingView.dismiss()
    }
}
