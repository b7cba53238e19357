/*
 * Wraps XXPermissions requests so that each outcome reaches an OnPermissionListener and, on
 * denial, a follow-up dialog. requestPermission reports success only when every permission is
 * granted. A denial calls onFail and then picks a dialog by whether the denial is permanent. A
 * temporary denial offers a retry that re-enters requestPermission with the same array and
 * listener, so one listener may see onFail several times. A permanent denial offers either the
 * permission settings page or closing the activity and killing the process.
 */
package com.zalbezo.gp.permission

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.os.Process
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.listener.OnPermissionListener
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.widget.CommonDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object PermissionManager {

    fun requestPermission(activity: Activity, permissionArray: Array<String>, onPermissionListener: OnPermissionListener) {
        XXPermissions.with(activity)
            .permission(permissionArray)
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // When doNotAskAgain is true, the dialog offers the settings screen instead of
                    // another in-app request.
                    if (doNotAskAgain) {
                        onPermissionListener.onFail()
                        LogUtil.d("被永久拒绝授权，请手动授予权限")
                        showDeniedDialog(activity, activity.getString(R.string.permission_message_permission_failed_text),
                            activity.getString(R.string.permission_cancel_text), activity.getString(R.string.permission_setting_text), permissionArray)
                    } else {
                        onPermissionListener.onFail()
                        LogUtil.d("获取权限失败")
                        // The retry dialog receives the original permissionArray, not only the
                        // denied entries, so a retry asks for the whole set again.
                        showFailDialog(activity, permissionArray, activity.getString(R.string.permission_message_permission_rationale_text),
                            activity.getString(R.string.permission_resume_text), onPermissionListener)
                    }
                }

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // With only some permissions granted, onDenied follows with the rest and reports
                    // the failure once, with its dialog.
                    if (allGranted) {
                        LogUtil.d("获取权限成功")
                        onPermissionListener.onSuccess()
                    } else {
                        LogUtil.d("获取部分权限成功，但部分权限未正常授予")
                    }
                }
            })
    }

    fun showDeniedDialog(
        activity: Activity,
        message: String,
        negativeText: String,
        positiveText: String,
        permissions: Array<String>
    ) {
        CommonDialog.Builder(activity)
            .setMessage(message)
            .setMessageColor(Color.BLACK)
            .setNegativeButton(negativeText) { dialog: DialogInterface, _ ->
                dialog.dismiss()
                activity.finish()
                // Terminate the whole process once the activity has been closed
                activity.runOnUiThread { Process.killProcess(Process.myPid()) }
            }
            .setPositiveButton(positiveText) { dialog: DialogInterface, _ ->
                dialog.dismiss()
                // Opens the permission settings page for the same array; this dialog makes no
                // further listener call after that.
                XXPermissions.startPermissionActivity(activity, permissions)
            }
            .create()
            .show()
    }

    fun showFailDialog(
        activity: Activity,
        permissions: Array<String>,
        message: String,
        negativeText: String,
        listener: OnPermissionListener
    ) {
        CommonDialog.Builder(activity)
            .setMessage(message)
            .setMessageColor(Color.BLACK)
            .setNegativeButton(negativeText) { dialog: DialogInterface, _ ->
                dialog.dismiss()
                // Retry re-runs the full request with the same listener, which loops back through
                // onDenied if the user refuses again.
                requestPermission(activity,permissions, listener)
            }
            .create()
            .show()
    }

}
