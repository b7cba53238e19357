/*
 * Shows a full-screen, titleless confirmation dialog as soon as it is constructed and reports the
 * user's choice to the caller's OnFloatHideListener. Cancel and confirm each dismiss the dialog
 * and then call the matching callback. The back key only dismisses it and calls neither callback.
 * initUI runs before initListener because it assigns the lateinit text views.
 */
package com.zalbezo.gp.floats.ui

import android.app.Activity
import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.zalbezo.common.R
import com.zalbezo.gp.floats.callback.OnFloatHideListener

class FloatHideDialog(
    private var mActivity: Activity,
    private var mOnFloatHideListener: OnFloatHideListener
) {

    private val mDialog = Dialog(mActivity, R.style.CommonDialogStyle)

    private lateinit var mFloatHideCancelTv: TextView
    private lateinit var mFloatHideConfirmTv: TextView

    init {
        initUI()
        initData()
        initListener()
    }

    private fun initData() {

        // setCancelable(false) turns off Dialog's own back handling, so this listener closes the
        // dialog. A back dismissal reaches neither onCancel nor onConfirm.
        mDialog.setOnKeyListener { dialog, code, event ->
            if (code == KeyEvent.KEYCODE_BACK && event != null) {
                if (event.repeatCount == 0) {
                    mDialog.dismiss()
                }
            }
            return@setOnKeyListener false
        }
    }

    private fun initListener() {
        mFloatHideCancelTv.setOnClickListener {
            mDialog.dismiss()
            mOnFloatHideListener.onCancel()
        }

        // The dialog is dismissed before the callback, so the listener always runs with the dialog
        // already closed.
        mFloatHideConfirmTv.setOnClickListener {
            mDialog.dismiss()
            mOnFloatHideListener.onConfirm()
        }
    }

    private fun initUI() {

        mDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        mDialog.window!!.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // requestWindowFeature has to precede setContentView, or Android throws.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(com.zalbezo.eyousdklib.R.layout.dialog_float_hide)

        mDialog.setCancelable(false)
        val lp = mDialog.window!!.attributes
        lp.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
        mDialog.window!!.attributes = lp

        mDialog.window!!.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        mFloatHideCancelTv = (mDialog.findViewById<TextView>(com.zalbezo.eyousdklib.R.id.tv_hide_cancel))
        mFloatHideConfirmTv = (mDialog.findViewById<TextView>(com.zalbezo.eyousdklib.R.id.tv_hide_confirm))

        // Construction alone displays the dialog.
        mDialog.show()
    }

}
