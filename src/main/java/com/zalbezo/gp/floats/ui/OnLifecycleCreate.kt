package com.zalbezo.gp.floats.ui

import android.app.Activity
import com.zalbezo.gp.im.EyouIM

/**
 * Opens a float menu page over activity, as the menu's Popup*ClickListener classes do: the Facebook
 * dialog, the account centre for the float's server, role and user, or customer service. The
 * dialogs fit either orientation, so a _LAND page opens the same one.
 */
fun onLifecycleCreate(activity: Activity, type: LifecycleType, page: LifecyclePage) {
    val floatLayout = FloatLayout.getInstance(activity)
    when (page) {
        LifecyclePage.FEEDBACK, LifecyclePage.FEEDBACK_LAND -> FloatFBDialog(activity)
        LifecyclePage.OPERATION, LifecyclePage.OPERATION_LAND ->
            FloatUserDialog(activity, floatLayout.mServerId, floatLayout.mRoleId, floatLayout.mSdkUid)
        LifecyclePage.SERVICE_CENTER, LifecyclePage.SERVICE_CENTER_LAND ->
            EyouIM.getInstance(activity).getCustomerToken("0", "0", floatLayout.mSdkUid)
    }
}
