/*
 * Builds a full-screen, non-cancelable dialog that collects a username and email and shows it as
 * soon as it is constructed. The constructor runs initUI, initData and initListener in that order.
 * initUI must run first because it inflates the layout and assigns the lateinit views that the
 * listeners use. The dialog passes itself to ForgetPwdController as the
 * OnRequestForgetPwdListener, so results come back through the toast and loading overrides.
 * Leaving by the back key or the back image dismisses the dialog and calls onNotifyDialogShow on
 * the result listener.
 */
package com.zalbezo.gp.login.forgetpwd.ui

import android.app.Activity
import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Checkable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.zalbezo.common.R
import com.zalbezo.gp.ext.toastShort
import com.zalbezo.gp.login.forgetpwd.callback.OnGetForgetPwdResultListener
import com.zalbezo.gp.login.forgetpwd.callback.OnRequestForgetPwdListener
import com.zalbezo.gp.login.forgetpwd.controller.ForgetPwdController
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime
import com.zalbezo.gp.widget.LoadingView

/*
* 忘记密码
* */
class ForgetPwdDialog(activity: Activity, onGetForgetPwdResultListener: OnGetForgetPwdResultListener): OnRequestForgetPwdListener{
    private var mActivity: Activity = activity
    private val mDialog: Dialog = Dialog(mActivity, R.style.CommonDialogStyle)
    private var mController: ForgetPwdController = ForgetPwdController()//忘记密码控制器
    private lateinit var mBackIv: ImageView//返回按钮
    private lateinit var  mUsernameEt: EditText//用户名编辑框
    private lateinit var mEmailEt: EditText//邮箱编辑框
    private lateinit var  mForgetPwdTv: TextView//发送账号密码文本
    private var mOnGetForgetPwdResultListener: OnGetForgetPwdResultListener = onGetForgetPwdResultListener//监听器
    private var mLoadingView = LoadingView(mActivity)//loading框

    init {

        initUI()
        initData()
        initListener()

    }

    private fun initData() {
        mDialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event != null) {
                    // Only the first event of a press counts, so holding back does not dismiss the
                    // dialog and notify the listener several times.
                    if(event.repeatCount == 0) {
                        mDialog.dismiss()
                        mOnGetForgetPwdResultListener.onNotifyDialogShow()
                    }
                }
            }
            // Returning false leaves the key event unconsumed for every key.
            false
        }
    }

    private fun initListener() {
        mBackIv.setOnClickListener {
            mDialog.dismiss()
            mOnGetForgetPwdResultListener.onNotifyDialogShow() }
        mForgetPwdTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentClickTime = System.currentTimeMillis()
                // A tap within 800 ms of the last accepted one is ignored unless the view is
                // Checkable. For example, taps at 1000 and 1500 ms differ by 500, so the second
                // tap is dropped.
                if (currentClickTime - getLastClickTime(mForgetPwdTv) <= 800 && mForgetPwdTv !is Checkable) {
                    return
                }
                // The time is stored only for accepted taps, so the 800 ms window counts from the
                // last request sent.
                setLastClickTime(mForgetPwdTv, currentClickTime)

                // The text is read as typed and passed on with no checks in this class.
                val userName = mUsernameEt.text.toString()
                val email = mEmailEt.text.toString()

                mController.getForgetPwd(mActivity, userName, email, this@ForgetPwdDialog)
            }
        })
    }

    private fun initUI() {
        mDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        mDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(com.zalbezo.eyousdklib.R.layout.dialog_forget_pwd)
        // Because the dialog is not cancelable, it can only close through the key listener or the
        // back image.
        mDialog.setCancelable(false)
        val attributes = mDialog.window!!.attributes
        // The window attributes and the decor view both get flags that hide the status and
        // navigation bars for an immersive layout.
        attributes.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
        mDialog.window!!.attributes = attributes
        mDialog.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        // These lookups only work after setContentView has inflated the layout.
        mBackIv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.iv_back)
        mUsernameEt = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.et_username)
        mEmailEt= mDialog.findViewById(com.zalbezo.eyousdklib.R.id.et_email)
        mForgetPwdTv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.tv_forget_pwd)

        mDialog.show()
    }

    /**
     * On success the dialog stays open and only a toast is shown.
     */
    override fun onForgetPwdSuccess() {
        mActivity.toastShort(mActivity.getString(com.zalbezo.eyousdklib.R.string.email_sent_success_text))
    }

    override fun onForgetPwdError(error: String) {
        mActivity.toastShort(error)
    }

    override fun showLoading() {
        mLoadingView.show()
    }

    override fun dismissLoading() {
        mLoadingView.dismiss()
    }

}
