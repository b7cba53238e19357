/*
 * Shows a fullscreen confirm/cancel dialog that cannot be cancelled and reports the user's choice
 * to a listener. Constructing the object displays the dialog. The init block builds and shows the
 * window, then attaches the back-key and button handlers. Each button dismisses the dialog before
 * calling its listener method, so the callbacks run after the dialog has closed. A back press
 * dismisses the dialog without calling either method.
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
import com.zalbezo.gp.floats.callback.OnFloatPhoneUnBindShowListener

internal class FloatPhoneUnBindShowDialog(activity: Activity, onFloatPhoneUnBindShowListener: OnFloatPhoneUnBindShowListener) {
    private var mActivity: Activity = activity
    /**
     * Receives onConfirm from the confirm button and onCancel from the cancel button.
     */
    private var mOnFloatPhoneUnBindShowDialog: OnFloatPhoneUnBindShowListener = onFloatPhoneUnBindShowListener
    private val mDialog: Dialog = Dialog(mActivity, R.style.CommonDialogStyle)
    /**
     * Both views are set in initUI, which the init block runs before initListener.
     */
    private lateinit var mUnBindConfirmTv: TextView
    private lateinit var mUnBindCancelTv: TextView

    init {
        initUI()
        initData()
        initListener()
    }

    fun initData() {
        // Back is handled here because the dialog is not cancelable. Only the first press
        // dismisses it, and returning false lets the event continue.
        mDialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0) {
                mDialog.dismiss()
            }
            false
        }
    }

    private fun initListener() {
        // Each handler dismisses first and only then notifies the listener.
        mUnBindConfirmTv.setOnClickListener {
            mDialog.dismiss()
            mOnFloatPhoneUnBindShowDialog.onConfirm()
        }
        mUnBindCancelTv.setOnClickListener {
            mDialog.dismiss()
            mOnFloatPhoneUnBindShowDialog.onCancel()
        }
    }

    private fun initUI() {
        // Window setup runs before setContentView, because requestWindowFeature must come before
        // content is set.
        mDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        mDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(com.zalbezo.eyousdklib.R.layout.dialog_float_unbind_show)
        mDialog.setCancelable(false)
        val params = mDialog.window!!.attributes
        // Hides the system bars on both the window attributes and the decor view.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
        mDialog.window!!.attributes = params
        mDialog.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        // Looked up after setContentView, because findViewById searches the layout that has just
        // been inflated.
        mUnBindConfirmTv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.tv_unbind_confirm)
        mUnBindCancelTv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.tv_unbind_cancel)
        mDialog.show()
    }
}
