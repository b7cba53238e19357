/*
 * Decorates another OnPermissionListener. On success it first sends the sdk_preview Adjust event,
 * whose token comes from the sdk_preview string resource, and then forwards the call; on failure
 * it forwards with no tracking.
 */
package com.zalbezo.gp

import android.app.Activity
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.adjust.AdjustMonitor
import com.zalbezo.gp.listener.OnPermissionListener

internal class EyouApiPermissionListener(
    val activity: Activity,
    val onPermissionListener: OnPermissionListener,
) : OnPermissionListener {

    override fun onFail() {
        onPermissionListener.onFail()
    }

    override fun onSuccess() {
        AdjustMonitor.getInstance(activity)
            .track("sdk_preview", activity.getString(R.string.sdk_preview))
        onPermissionListener.onSuccess()
    }
}
