/*
 * Shows, as soon as it is constructed, a dialog that binds the current tourist session to a
 * username and password the user enters. The constructor builds and shows the dialog window, then
 * sets up the back key, then wires the clear, show-password and bind buttons. The bind button
 * checks the three fields, reads the saved user id and tourist credentials through SpUtils, and
 * passes everything to FloatController.touristBind with this dialog as the listener. The
 * controller then reports back through the four listener callbacks: loading start and stop,
 * success (which closes the dialog) and error (which keeps it open).
 */
package com.zalbezo.gp.floats.ui

import android.app.Activity
import android.app.Dialog
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.zalbezo.common.R as CommonR
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.ext.toastShort
import com.zalbezo.gp.floats.callback.OnRequestTouristBindListener
import com.zalbezo.gp.floats.controller.FloatController
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.StringUtils
import com.zalbezo.gp.utils.singleClick
import com.zalbezo.gp.widget.LoadingView

/**
 * Implements the bind listener itself, so the same instance that collects the input also gets the
 * controller's progress and result callbacks.
 */
class FloatTouristBindDialog(activity: Activity) : OnRequestTouristBindListener {
    private var mActivity: Activity = activity

    /**
     * Created in a field initializer, which runs before the init block, so initUI can configure
     * and show it.
     */
    private val mDialog: Dialog = Dialog(mActivity, CommonR.style.CommonDialogStyle)
    private lateinit var mCloseIv: ImageView
    private lateinit var mUsernameEt: EditText
    private lateinit var mUsernameClearIv: ImageView
    private lateinit var mPwdEt: EditText
    private lateinit var mPwdClearIv: ImageView
    private lateinit var mPwdDisplayIv: ImageView
    private lateinit var mPwdAgainEt: EditText
    private lateinit var mPwdAgainClearIv: ImageView
    private lateinit var mPwdAgainDisplayIv: ImageView
    private lateinit var mTitleTv: TextView
    private lateinit var mTouristBindTv: TextView

    private var mLoadingView: LoadingView = LoadingView(mActivity)
    private var mController: FloatController = FloatController()

    /**
     * The order is required: initUI assigns every lateinit view, and initListener reads them, so
     * calling initListener first would throw UninitializedPropertyAccessException.
     */
    init {
        initUI()
        initData()
        initListener()
    }

    private fun initData() {
        // Because initUI makes the dialog non-cancelable, the back key would not close it by
        // default, so this listener dismisses it by hand. A repeatCount of 0 means a held key's
        // auto-repeats are ignored. Returning false leaves the event unconsumed.
        mDialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event != null && event.repeatCount == 0) {
                    mDialog.dismiss()
                }
            }
            return@setOnKeyListener false
        }
    }

    private fun initListener() {
        mCloseIv.setOnClickListener {
            mDialog.dismiss()
        }

        mUsernameClearIv.setOnClickListener {
            mUsernameEt.setText("")
        }

        mPwdClearIv.setOnClickListener {
            mPwdEt.setText("")
        }

        mPwdAgainClearIv.setOnClickListener {
            mPwdAgainEt.setText("")
        }

        mPwdDisplayIv.setOnClickListener {
            displayPwd(
                mPwdEt,
                mPwdDisplayIv,
                R.drawable.ic_show_pwd,
                R.drawable.ic_hide_pwd
            )
        }

        mPwdAgainDisplayIv.setOnClickListener {
            displayPwd(
                mPwdAgainEt,
                mPwdAgainDisplayIv,
                R.drawable.ic_show_pwd,
                R.drawable.ic_hide_pwd
            )
        }

        // Nothing is sent unless all three fields are non-empty and both passwords match. For
        // example, the inputs "abc", "123" and "124" only show the mismatch toast.
        mTouristBindTv.singleClick {
            LogUtil.d("getTouristBind")
            val username = mUsernameEt.text.toString()
            val pwd = mPwdEt.text.toString()
            val pwdAgain = mPwdAgainEt.text.toString()

            if (!StringUtils.isNullOrEmpty(username) && !StringUtils.isNullOrEmpty(pwd) && !StringUtils.isNullOrEmpty(pwdAgain)) {
                if (pwd != pwdAgain) {
                    mActivity.toastShort(R.string.two_password_does_not_match)
                } else {
                    // Each value falls back to the given default when its key has not been saved.
                    // The value is passed to the controller unchanged.
                    val userId = SpUtils.getSpValue(mActivity, "userId", "")
                    val touName = SpUtils.getSpValue(mActivity, "tour_username", "")
                    val touPwd = SpUtils.getSpValue(mActivity, "tour_password", "")
                    // Passing this routes the controller's loading and result callbacks back into
                    // the methods at the end of this class.
                    mController.touristBind(mActivity, userId, username, pwd, touName, touPwd, this)
                }
            } else {
                mActivity.toastShort(R.string.content_can_not_be_empty)
            }
        }
    }

    /**
     * Display of closed password
     */
    private fun displayPwd(
        pwdEt: EditText,
        pwdDisplayIv: ImageView,
        show: Int,
        hide: Int
    ) {
        // If this field's text is currently masked, this tap reveals it and shows the "show" icon;
        // otherwise it masks it.
        if (pwdEt.transformationMethod is PasswordTransformationMethod) {
            pwdEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
            pwdDisplayIv.setImageResource(show)
        } else {
            pwdEt.transformationMethod = PasswordTransformationMethod.getInstance()
            pwdDisplayIv.setImageResource(hide)
        }
        // Changing the transformation method resets the cursor, so it is moved back to the end of
        // the untrimmed text.
        val pwdEtText = pwdEt.text
        if (pwdEtText != null) pwdEt.setSelection(pwdEtText.length)
    }

    private fun initUI() {
        // The window attributes are set before setContentView and show. This keeps the custom
        // animation and the soft-input behaviour in place from the first display.
        mDialog.window!!.attributes.windowAnimations = CommonR.style.DialogAnimation
        mDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(R.layout.dialog_float_tourist_binding)
        // This makes both the back key and an outside tap leave the dialog open, which is why
        // initData handles the back key itself.
        mDialog.setCancelable(false)

        val localLayoutParams = mDialog.window!!.attributes
        localLayoutParams.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE)
        mDialog.window!!.attributes = localLayoutParams
        // These decor flags keep the layout full-screen with the navigation bar hidden. The sticky
        // immersive flag makes bars that the user swipe-reveals hide again.
        mDialog.window!!.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN)

        mCloseIv = mDialog.findViewById(R.id.iv_close)
        mTouristBindTv = mDialog.findViewById(R.id.tv_tourist_bind)
        mUsernameEt = mDialog.findViewById(R.id.et_username)
        mUsernameClearIv = mDialog.findViewById(R.id.iv_username_clear)
        mPwdEt = mDialog.findViewById(R.id.et_pwd)
        mPwdClearIv = mDialog.findViewById(R.id.iv_pwd_clear)
        mPwdDisplayIv = mDialog.findViewById(R.id.iv_pwd_display)
        mPwdAgainEt = mDialog.findViewById(R.id.et_pwd_again)
        mPwdAgainClearIv = mDialog.findViewById(R.id.iv_pwd_again_clear)
        mPwdAgainDisplayIv = mDialog.findViewById(R.id.iv_pwd_again_display)
        mTitleTv = mDialog.findViewById(R.id.tv_title)

        // The dialog becomes visible here, at the end of initUI, before initData and initListener
        // have run in the same init block.
        mDialog.show()
    }

    override fun showLoading() {
        mLoadingView.show()
    }

    override fun dismissLoading() {
        mLoadingView.dismiss()
    }

    /**
     * Only success closes the dialog.
     */
    override fun onTouristBindSuccess() {
        mActivity.toastShort(R.string.tourist_bind_success_text)
        mDialog.dismiss()
    }

    /**
     * The controller's error text is appended directly to the localized failure prefix. The dialog
     * stays open so the user can correct the input and try again.
     */
    override fun onTouristBindError(error: String) {
        mActivity.toastShort(mActivity.getString(R.string.tourist_bind_fail_text) + error)
    }

}
