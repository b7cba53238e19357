/*
 * Builds a non-cancelable confirmation dialog that either closes itself or ends the game. The
 * positive view only dismisses it, while the negative view dismisses it, finishes the activity and
 * kills the process. The constructor builds and wires the dialog but does not show it; callers
 * call onShow.
 */
package com.zalbezo.gp.permission.ui

import android.app.Activity
import android.app.Dialog
import android.os.Process
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.zalbezo.common.R
import com.zalbezo.gp.utils.singleClick

class ExitGameDialog(activity: Activity) {

    private var mActivity: Activity = activity
    private val mDialog: Dialog
    private lateinit var mPositiveTv: TextView
    private lateinit var mNegativeTv: TextView

    init {
        mDialog = Dialog(mActivity, R.style.CommonDialogStyle)
        // initUI must run first because it assigns the lateinit text views that initData attaches
        // click handlers to.
        initUI()
        initData()
    }

    fun initData() {
        mPositiveTv.singleClick {
            onDismiss()
        }
        mNegativeTv.singleClick {
            onDismiss()
            mActivity.finish()
            // Terminate the whole process once the activity has been closed
            mActivity.runOnUiThread { Process.killProcess(Process.myPid()) }
        }
    }

    fun initUI() {
        mDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        mDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // requestWindowFeature has to come before setContentView, which Android requires for
        // window features.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(com.zalbezo.eyousdklib.R.layout.dialog_exit_game)
        mDialog.setCancelable(false)
        mPositiveTv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.tv_pos)
        mNegativeTv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.tv_neg)
    }

    fun onShow() {
        mDialog.show()
    }

    fun onDismiss() {
        mDialog.dismiss()
    }
}
