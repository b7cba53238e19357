/*
 * Shows a full-screen, non-cancelable permission prompt as soon as it is constructed and requests
 * the given permissions when its next view is tapped. Success tracks an event, forwards onSuccess
 * to the caller's listener and dismisses the prompt. Failure only forwards onFail, leaving the
 * prompt up so the user can tap again while PermissionManager shows its own dialog. The back key
 * opens an ExitGameDialog created along with this one.
 */
package com.zalbezo.gp.permission.ui

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import com.zalbezo.common.R
import com.zalbezo.gp.adjust.AdjustMonitor
import com.zalbezo.gp.listener.OnPermissionListener
import com.zalbezo.gp.permission.PermissionManager
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.singleClick

class StartPermissionDialog(activity: Activity, onPermissionListener: OnPermissionListener, permissions: Array<String>) {

    private val mPermission: Array<String> = permissions
    private var mActivity: Activity = activity
    private val mDialog: Dialog
    private lateinit var mNextRL: RelativeLayout
    private var mOnPermissionListener: OnPermissionListener = onPermissionListener
    /**
     * Built during field initialization, before the init block runs, so the key listener set in
     * initData can show it.
     */
    private var mExitGameDialog: ExitGameDialog = ExitGameDialog(mActivity)

    init {
        mDialog = Dialog(mActivity, R.style.CommonDialogStyle)
        // initUI assigns mNextRL and shows the dialog, so it must precede initListener.
        initUI()
        initData()
        initListener()
    }

    fun initData() {
        // Back key shows the exit confirmation instead of closing the dialog
        mDialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
                // Skips auto-repeated events from a held key.
                if (event.repeatCount == 0) {
                    mExitGameDialog.onShow()
                }
                // Returning false leaves the event unconsumed; because the dialog is
                // non-cancelable, back still does not dismiss it.
                return@setOnKeyListener false
            }
            return@setOnKeyListener false
        }
    }

    fun initListener() {
        mNextRL.singleClick {
            requestPermission()
        }
    }

    fun initUI() {
        mDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        mDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(com.zalbezo.eyousdklib.R.layout.dialog_permission_start)
        mDialog.setCancelable(false)
        mDialog.window!!.decorView.setPadding(0, 0, 0, 0)
        mDialog.window!!.setGravity(Gravity.CENTER)
        mDialog.window!!.setBackgroundDrawable(null)
        // The fullscreen flag and the immersive-sticky UI flags hide the status and navigation
        // bars so the prompt covers the whole screen.
        mDialog.window!!.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        mDialog.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = mDialog.window!!.attributes
            // On Android P and above, SHORT_EDGES lets the dialog lay out into the display cutout
            // area.
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            mDialog.window!!.attributes = params
        }
        mNextRL = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.next_rl)
        mDialog.show()
    }

    fun requestPermission() {
        PermissionManager.requestPermission(mActivity, mPermission, object : OnPermissionListener {
            override fun onSuccess() {
                AdjustMonitor.getInstance(mActivity).track("sdk_preview", mActivity.getString(com.zalbezo.eyousdklib.R.string.sdk_preview))
                mOnPermissionListener.onSuccess()
                // Dismissed only on success, and only after the caller's onSuccess has run.
                mDialog.dismiss()
                LogUtil.d("PermissionDialog Dismiss")
            }

            override fun onFail() {
                mOnPermissionListener.onFail()
            }
        })
    }
}
