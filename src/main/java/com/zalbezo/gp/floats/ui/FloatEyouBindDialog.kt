/*
 * Shows a full-screen, non-cancelable dialog that takes a username and a password typed twice,
 * checks them locally, then asks FloatController to bind that account to the stored userId.
 * Construction runs initUI, initData and initListener in that order: initUI fills the lateinit
 * view fields that initListener later reads, and it already shows the dialog. The dialog object is
 * itself the bind listener, so the controller drives the loading view and the result toasts
 * through it. A successful bind dismisses the dialog, while an error leaves it open with the typed
 * input so the user can retry.
 */
package com.zalbezo.gp.floats.ui

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Checkable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes

import com.zalbezo.common.R
import com.zalbezo.gp.ext.toastShort
import com.zalbezo.gp.floats.callback.OnRequestEyouAccountBindListener
import com.zalbezo.gp.floats.controller.FloatController
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.StringUtils
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime
import com.zalbezo.gp.widget.LoadingView

class FloatEyouBindDialog(var mActivity: Activity) : OnRequestEyouAccountBindListener {

    /**
     * Created when the object is built; every window setting and view lookup below goes through
     * this dialog.
     */
    val mDialog = Dialog(mActivity, R.style.CommonDialogStyle)

    /**
     * The controller performs the bind and reports back through the listener methods at the end of
     * this class.
     */
    var mLoadingView: LoadingView = LoadingView(mActivity)
    var mController: FloatController = FloatController()

    /**
     * Assigned only in initUI; reading any of these before the init block finishes would throw.
     */
    lateinit var mUsernameEt: EditText
    lateinit var mUsernameClearIv: ImageView
    lateinit var mPwdEt: EditText
    lateinit var mPwdClearIv: ImageView
    lateinit var mPwdDisplayIv: ImageView
    lateinit var mPwdAgainEt: EditText
    lateinit var mPwdAgainClearIv: ImageView
    lateinit var mPwdAgainDisplayIv: ImageView
    lateinit var mEyouBindTv: TextView
    lateinit var mCloseIv: ImageView
    lateinit var mTitleTv: TextView

    init {
        initUI()
        initData()
        initListener()
    }

    fun initUI() {
        // Changes the window's own attributes in place.
        mDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        // Resize lets the window shrink when the keyboard opens, and the hidden state stops the
        // keyboard from popping up on show.
        mDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Must run before setContentView, since Android rejects window feature requests once
        // content has been added.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(com.zalbezo.eyousdklib.R.layout.dialog_float_eyou_binding)
        mDialog.setCancelable(false)
        val window = mDialog.window
        val params = window!!.attributes
        // hide navigation and status bars
        params.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // Writes the edited attributes back so the window picks up the immersive flags.
        mDialog.window!!.attributes = params
        // The flags on the decor view keep the bars hidden and lay the content out as if they were
        // absent.
        mDialog.window!!.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        mCloseIv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.iv_close)
        mEyouBindTv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.tv_eyou_bind)
        mUsernameEt = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.et_username)
        mUsernameClearIv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.iv_username_clear)
        mPwdEt = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.et_pwd)
        mPwdClearIv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.iv_pwd_clear)
        mPwdDisplayIv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.iv_pwd_display)
        mPwdAgainEt = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.et_pwd_again)
        mPwdAgainClearIv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.iv_pwd_again_clear)
        mPwdAgainDisplayIv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.iv_pwd_again_display)
        mTitleTv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.tv_title)
        // Shown inside the constructor, so creating the object is enough to display it.
        mDialog.show()
    }

    fun initData() {
        //按下返回鍵，关闭dialog
        mDialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent?): Boolean {
                // setCancelable(false) turns off the default back handling, so the back key is
                // caught here; returning false leaves the event unconsumed.
                if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0) {
                    mDialog.dismiss()
                }
                return false
            }
        })
    }

    fun initListener() {
        mCloseIv.setOnClickListener {
            mDialog.dismiss()
        }

        // Each clear icon empties only its own field.
        mUsernameClearIv.setOnClickListener {
            mUsernameEt.setText("")
        }
        mPwdClearIv.setOnClickListener {
            mPwdEt.setText("")
        }
        mPwdAgainClearIv.setOnClickListener {
            mPwdAgainEt.setText("")
        }
        // Both fields share the same icon pair but toggle independently.
        mPwdDisplayIv.setOnClickListener {
            displayPwd(
                mPwdEt,
                mPwdDisplayIv,
                com.zalbezo.eyousdklib.R.drawable.ic_show_pwd,
                com.zalbezo.eyousdklib.R.drawable.ic_hide_pwd
            )
        }
        mPwdAgainDisplayIv.setOnClickListener {
            displayPwd(
                mPwdAgainEt,
                mPwdAgainDisplayIv,
                com.zalbezo.eyousdklib.R.drawable.ic_show_pwd,
                com.zalbezo.eyousdklib.R.drawable.ic_hide_pwd
            )
        }
        mEyouBindTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // ignore repeated clicks within 800 ms
                val now = System.currentTimeMillis()
                // Example: clicks at 1000 ms and 1500 ms are 500 apart, so the second is ignored;
                // a click at 1900 ms is 900 after the last accepted one and goes through.
                if (now - mEyouBindTv.getLastClickTime() > 800 || mEyouBindTv is Checkable) {
                    // The timestamp is stored before validation, so a rejected attempt also starts
                    // the 800 ms window.
                    mEyouBindTv.setLastClickTime(now)
                    LogUtil.d("getEyouAccountBind")
                    val username = mUsernameEt.text.toString()
                    val pwd = mPwdEt.text.toString()
                    val pwdAgain = mPwdAgainEt.text.toString()
                    // The emptiness check runs first, so an empty field shows its toast even if
                    // the passwords also differ.
                    if (!StringUtils.isNullOrEmpty(username) && !StringUtils.isNullOrEmpty(pwd) && !StringUtils.isNullOrEmpty(pwdAgain)) {
                        if (pwd != pwdAgain) {
                            mActivity.toastShort(mActivity.getString(com.zalbezo.eyousdklib.R.string.two_password_does_not_match))
                            // Returns from onClick without calling the controller; the dialog
                            // stays open with the input kept.
                            return
                        }
                        // The account is bound to the userId saved in shared preferences, not to
                        // anything typed here.
                        val userId: String = SpUtils.getSpValue(mActivity, "userId", "")
                        // Only the first password is sent, because at this point it equals the
                        // second.
                        mController.eyouAccountBind(mActivity, userId, username, pwd, this@FloatEyouBindDialog)
                    } else {
                        mActivity.toastShort(mActivity.getString(com.zalbezo.eyousdklib.R.string.content_can_not_be_empty))
                    }
                }
            }
        })
    }

    /**
     * resid1 is set while the text is visible and resid2 while it is masked.
     */
    fun displayPwd(editText: EditText,
                   imageView: ImageView,
        @DrawableRes resid1: Int,
        @DrawableRes resid2: Int
    ) {
        // The clicked field's current transformation decides, so the shown or hidden state follows
        // each field on its own.
        if (editText.transformationMethod is PasswordTransformationMethod) {
            // 显示密码
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            imageView.setImageResource(resid1)
        } else {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
            imageView.setImageResource(resid2)
        }
        // Places the cursor at the end of the untrimmed text.
        editText.text?.let { editText.setSelection(it.length) }
    }

    /**
     * Called by the controller while the request is running.
     */
    override fun showLoading() {
        mLoadingView.show()
    }

    override fun dismissLoading() {
        mLoadingView.dismiss()
    }

    /**
     * Dismisses only on success, which ends the dialog's use.
     */
    override fun onEyouAccountBindSuccess() {
        val s: CharSequence = mActivity.getString(com.zalbezo.eyousdklib.R.string.tourist_bind_success_text)
        mActivity.toastShort(s)
        mDialog.dismiss()
    }

    override fun onEyouAccountBindError(error: String) {
        // The server's error text is added to the localized failure prefix without a separator.
        mActivity.toastShort(mActivity.getString(com.zalbezo.eyousdklib.R.string.tourist_bind_fail_text) + error)
    }
}
