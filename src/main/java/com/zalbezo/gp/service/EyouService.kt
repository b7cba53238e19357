/*
 * Requests activity info for a server, role and SDK user, first rebuilding a floating view when
 * stored flags allow, then hands the parsed result to the caller's listener. ServiceController
 * runs the request and calls back into this object, so the listener field is set before the
 * request starts.
 */
package com.zalbezo.gp.service

import android.app.Activity

import com.zalbezo.gp.config.ActiveInfoConfig
import com.zalbezo.gp.floats.FloatManager
import com.zalbezo.gp.listener.OnActiveInfoListener
import com.zalbezo.gp.service.callback.OnRequestServiceListener
import com.zalbezo.gp.service.controller.ServiceController
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.SingletonHolder
import com.zalbezo.gp.utils.SpUtils

class EyouService private constructor(private val activity: Activity) : OnRequestServiceListener {

    /**
     * Instances are created only through the companion, which is given the private constructor.
     */
    companion object : SingletonHolder<EyouService, Activity>(::EyouService)

    private lateinit var mServerId: String
    private lateinit var mRoleId: String
    private lateinit var mSdkUid: String
    private lateinit var mOnActiveListener: OnActiveInfoListener
    private var mController = ServiceController()
    fun getActiveInfo(
        serverId: String,
        roleId: String,
        sdkUid: String,
        onActiveListener: OnActiveInfoListener
    ) {
        mServerId = serverId
        mRoleId = roleId
        mSdkUid = sdkUid
        mOnActiveListener = onActiveListener
        // Both flags default to "0", so the view is rebuilt only once isShowFloat is stored as "1"
        // and isFloatRemove is still "0".
        if (!activity.isFinishing && SpUtils.getSpValue(activity, "isFloatRemove", "0") == "0"
            && SpUtils.getSpValue(activity, "isShowFloat", "0") == "1"
        ) {
            FloatManager.getInstance(activity).removeView()
            FloatManager.getInstance(activity).createView(mServerId, mRoleId, mSdkUid)
        }
        mController.getActiveInfo(activity, mServerId, mRoleId, mSdkUid, this)
    }

    override fun onRequestServiceSuccess(activeInfoConfig: ActiveInfoConfig) {
        mOnActiveListener.onSuccess(activeInfoConfig)
    }

    /**
     * Failures are only logged, and the caller's listener is never told.
     */
    override fun onRequestServiceError(error: String) {
        LogUtil.d("getActiveInfo error:$error")
    }
}
