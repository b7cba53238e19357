/*
 * Shows a non-cancelable confirm/cancel dialog and passes itself to the next step as listener, so
 * that step can reopen this same Dialog; initUI must run before initListener, which uses the views
 * it looks up.
 */
package com.zalbezo.gp.deleteaccount.ui

import android.app.Activity
import android.app.Dialog
import android.view.KeyEvent
import android.view.Window
import android.widget.TextView
import com.zalbezo.common.R
import com.zalbezo.gp.deleteaccount.callback.OnDeleteAccountConfirmListener

/**
 * The first step of deleting the account (EyouApi.deleteAccount): it tells what deletion means and
 * shows itself on construction. Confirming opens DeleteAccountNextDialog, whose cancel shows this
 * dialog again.
 */
class DeleteAccountTipsDialog(private var mActivity: Activity, private var mSdkUid: String) :
    OnDeleteAccountConfirmListener {

    private val mDialog: Dialog = Dialog(mActivity, R.style.CommonDialogStyle)
    private lateinit var mConfirmTv: TextView
    private lateinit var mCancelTv: TextView

    init {
        initUI()
        initListener()
    }

    private fun initUI() {
        mDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(com.zalbezo.eyousdklib.R.layout.dialog_delete_account_tips)
        mDialog.setCancelable(false)
        mConfirmTv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.tv_confirm)
        mCancelTv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.tv_cancel)
        mDialog.show()
    }

    private fun initListener() {
        // setCancelable(false) stops the back key from closing the dialog, so this dismisses it on
        // the first press (repeatCount 0) and returns false to leave the event unconsumed.
        mDialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0) {
                mDialog.dismiss()
            }
            false
        }
        mConfirmTv.setOnClickListener {
            mDialog.dismiss()
            // Passing this lets the next dialog call onNotifyDialogShow to reopen mDialog, which
            // is dismissed here but kept.
            DeleteAccountNextDialog(mActivity, mSdkUid, this)
        }
        mCancelTv.setOnClickListener {
            mDialog.dismiss()
        }
    }

    override fun onNotifyDialogShow() {
        mDialog.show()
    }
}
