/*
 * Opens a customer-service chat screen for a player. getCustomerToken stores the server, role and
 * SDK user ids. When the user id is "0", it first registers a generated account; otherwise it asks
 * IMController for a token straight away. The controller answers through the two listener
 * interfaces. A successful registration replaces the user id and then requests the token, and a
 * token opens IMActivity with the stored ids.
 */
package com.zalbezo.gp.im

import android.app.Activity
import android.content.Intent
import com.zalbezo.gp.ext.toastShort
import com.zalbezo.gp.im.callback.OnRequestCustomerTokenListener
import com.zalbezo.gp.im.controller.IMController
import com.zalbezo.gp.im.ui.IMActivity
import com.zalbezo.gp.login.register.callback.OnRequestRegisterListener
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.SingletonHolder
import java.security.SecureRandom

class EyouIM(val activity: Activity) : OnRequestCustomerTokenListener, OnRequestRegisterListener {

    /**
     * These are set only in getCustomerToken and read by the callbacks, so that method must run
     * before any callback, or reading them throws.
     */
    lateinit var mRoleId: String
    lateinit var mServerId: String
    lateinit var mSdkUid: String
    var mController: IMController = IMController()

    fun getCustomerToken(serverId: String, roleId: String, sdkUid: String) {
        this.mServerId = serverId
        this.mRoleId = roleId
        this.mSdkUid = sdkUid
        if (sdkUid == "0") {
            //未注册
            val generatedUid = ((Math.random() * 9 + 1) * 1000000).toInt()//UID-随机生成
            // nextInt(900000) returns 0 to 899999, so the sum always has six digits, from 100000
            // to 999999.
            val generatedPwd = SecureRandom().nextInt(900000) + 100000//六位数随机密码
            mController.getRegisterForEyou(activity, generatedUid.toString(), generatedPwd.toString(), "", this)
        } else {
            mController.getCustomerToken(activity, mServerId, mRoleId, mSdkUid, this)
        }
    }

    companion object : SingletonHolder<EyouIM, Activity>(::EyouIM)

    override fun onGetTokenError() {

    }

    override fun onGetTokenSuccess(token: String) {
        LogUtil.d("onGetTokenSuccess token:$token")
        val intent = Intent(activity, IMActivity::class.java)
        intent.putExtra("roleId", mRoleId)
        intent.putExtra("serverId", mServerId)
        intent.putExtra("sdkUid", mSdkUid)
        intent.putExtra("token", token)
        activity.startActivity(intent)
    }

    override fun onRegisterError(error: String) {
        activity.toastShort(error)
    }

    override fun onRegisterSuccess(userId: String) {
        mSdkUid = userId
        mController.getCustomerToken(activity, mServerId, mRoleId, mSdkUid, this)
    }

    override fun showLoading() {

    }

    override fun dismissLoading() {

    }
}
