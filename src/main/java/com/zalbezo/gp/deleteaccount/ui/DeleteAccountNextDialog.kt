/*
 * Shows the intermediate delete-account dialog that leads to the agreement step. Construction
 * inflates the layout, makes the window immersive, shows it and wires two buttons. Confirm closes
 * this dialog and opens DeleteAccountAgreementDialog with the same activity and uid. Cancel closes
 * it and calls the listener's onNotifyDialogShow.
 */
package com.zalbezo.gp.deleteaccount.ui

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.zalbezo.common.R
import com.zalbezo.gp.deleteaccount.callback.OnDeleteAccountConfirmListener

class DeleteAccountNextDialog(
    activity: Activity,
    sdkUid: String,
    onRequestDeleteAccountListener: OnDeleteAccountConfirmListener
) {
    private lateinit var  mConfirmTv:TextView
    private lateinit var  mCancelTv:TextView
    var mActivity: Activity = activity
    private val mDialog: Dialog = Dialog(mActivity, R.style.CommonDialogStyle)
    private var mSdkUid = sdkUid
    private var mOnRequestDeleteAccountListener = onRequestDeleteAccountListener

    private fun initData() {

    }

    private fun initUI() {
        mDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation //设置窗口弹出动画
        mDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // requestWindowFeature has to come before setContentView.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(com.zalbezo.eyousdklib.R.layout.dialog_delete_account_next)
        // Because the dialog cannot be cancelled, it always leaves through one of the two buttons,
        // and only cancel notifies the listener.
        mDialog.setCancelable(false)
        val attributes = mDialog.window!!.attributes
        attributes.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
        mDialog.window!!.setAttributes(attributes)
        mDialog.window!!.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        mConfirmTv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.tv_confirm)
        mCancelTv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.tv_cancel)
        mDialog.show()
    }

    private fun initListener(){
        mConfirmTv.setOnClickListener {
            mDialog.dismiss()
              // No reference is kept; the new dialog's init block builds and shows it on its own.
              DeleteAccountAgreementDialog(mActivity,mSdkUid)
        }
        mCancelTv.setOnClickListener {
            mDialog.dismiss()
            // The callback fires after dismiss, so the caller can safely show another dialog in
            // its place.
            mOnRequestDeleteAccountListener.onNotifyDialogShow()
        }
    }

    /**
     * The init block runs after the fields are set, so initUI can use mDialog, and it runs before
     * initListener so the lateinit views are assigned first.
     */
    init {
        initUI()
        initData()
        initListener()
    }
}
