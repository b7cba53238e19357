/*
 * Starts a pay-back list request as soon as it is constructed. If the request succeeds with at
 * least one item, it opens a dialog with the server, role and user ids plus the returned items and
 * time limit. Errors and empty lists are only logged.
 */
package com.zalbezo.gp.payback

import android.app.Activity
import com.zalbezo.gp.bean.PayBackListResultItem

import com.zalbezo.gp.payback.callback.OnRequestPayBackListListener
import com.zalbezo.gp.payback.controller.PayBackController
import com.zalbezo.gp.payback.ui.PayBackDialog
import com.u8.sdk.utils.LogUtil

class EyouPayBack(activity: Activity,serverId: String,roleId: String,sdkUid: String) :
    OnRequestPayBackListListener {

    private var mActivity:Activity = activity
    private var mRoleId:String = roleId
    private var mServerId:String = serverId
    private var mSdkUid:String = sdkUid
    private var mController = PayBackController()

    /**
     * Construction alone triggers the request, so creating an instance sends a network call.
     */
    init {
        initData()
    }

    fun initData() {
        mController.getPayBackList(mActivity,mSdkUid,this)
    }

    override fun onGetPayBackListError(error: String) {
        LogUtil.d("onGetPayBackListError:$error")
    }

    override fun onGetPayBackListSuccess(data: MutableList<PayBackListResultItem>, limitTime: String) {
        LogUtil.d("onGetPayBackListSuccess")
        if (data.size > 0) {
            PayBackDialog(mActivity,mServerId,mRoleId,mSdkUid,limitTime,data)
        } else {
            LogUtil.d("PayBack Data is empty.")
        }
    }

}
