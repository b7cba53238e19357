/*
 * Shows a full-screen dialog with no title that displays an explanation text and closes from its
 * cancel icon or the back key. Building the object also shows the dialog: initUI inflates the
 * layout, binds the views, fills the text and calls show. Then initData and initListener attach
 * the key and click handlers to the same Dialog.
 */
package com.zalbezo.gp.fbactivity.ui

import android.app.Activity
import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.zalbezo.common.R
import com.zalbezo.gp.utils.StringUtils

class FBGiftExplainDialog(activity: Activity, explain: String) {
    lateinit var mGiftCancelIv: ImageView
    lateinit var mExplainTv: TextView
    var mExplain = explain
    var mActivity = activity
    val mDialog: Dialog = Dialog(mActivity, R.style.CommonDialogStyle)

    /**
     * initUI has to run first, because it assigns the lateinit mGiftCancelIv that initListener
     * reads; without it that read throws UninitializedPropertyAccessException.
     */
    init {
        initUI()
        initData()
        initListener()
    }

    fun initData() {
        // The dialog is not cancelable, so this listener is what lets back close it. Only events
        // with repeatCount 0 count, so a held key does not trigger it again, and returning false
        // passes the event on to normal handling.
        mDialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0)
                mDialog.dismiss()
            return@setOnKeyListener false
        }
    }

    fun initListener() {
        mGiftCancelIv.setOnClickListener {
            mDialog.dismiss()
        }
    }

    fun initUI() {
        mDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        mDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // requestWindowFeature must be called before setContentView adds content, so the title is
        // dropped here first.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(com.zalbezo.eyousdklib.R.layout.dialog_fb_gift_explain);
        mDialog.setCancelable(false);
        mDialog.window!!.run {
            val params = this.attributes
            params.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            attributes = params
            // Immersive flags go on both the window params and the decor view, which keeps the
            // status and navigation bars hidden while the dialog is shown.
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
        mGiftCancelIv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.iv_gift_cancel)
        mExplainTv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.tv_explain)
        if (StringUtils.isNullOrEmpty(mExplain))
            mExplainTv.text = ""
        else
            mExplainTv.text = mExplain
        mDialog.show()


    }
}
