/*
 * Shows a fullscreen dialog that cannot be cancelled and has one confirm button that closes it.
 * Constructing the object displays the dialog. The init block builds and shows the window first,
 * then attaches the back-key and button handlers, so the handlers are attached after show().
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

internal class FloatPhoneBindShowDialog(activity: Activity) {
    private var mActivity: Activity = activity
    private val mDialog: Dialog = Dialog(mActivity, R.style.CommonDialogStyle)
    /**
     * Set in initUI. initListener reads it, so initUI must run first.
     */
    private lateinit var mBindConfirmTv: TextView

    init {
        initUI()
        initData()
        initListener()
    }

    fun initData() {
        // The dialog is not cancelable, so back is handled here. The first back press (repeatCount
        // 0) dismisses it, repeats from a held key are ignored, and returning false lets the event
        // continue.
        mDialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0) {
                mDialog.dismiss()
            }
            false
        }
    }

    private fun initListener() {
        mBindConfirmTv.setOnClickListener {
            mDialog.dismiss()
        }
    }

    private fun initUI() {
        // Window setup runs before setContentView, because requestWindowFeature must come before
        // content is set.
        mDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        mDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(com.zalbezo.eyousdklib.R.layout.dialog_float_bind_show)
        mDialog.setCancelable(false)
        val params = mDialog.window!!.attributes
        // Hides the navigation and status bars on both the window attributes and the decor view,
        // so the dialog keeps the system bars hidden.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
        mDialog.window!!.attributes = params
        mDialog.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        mBindConfirmTv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.tv_bind_confirm)
        // Shows the dialog while the object is still being built.
        mDialog.show()
    }
}
