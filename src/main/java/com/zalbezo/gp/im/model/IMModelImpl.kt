package com.zalbezo.gp.im.model

import android.app.Activity
import com.u8.sdk.utils.LogUtil
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.bean.CustomerTokenData
import com.zalbezo.gp.bean.EyouRegResultData
import com.zalbezo.gp.login.register.model.RegisterModelImpl
import com.zalbezo.gp.repository.EyouRepository
import com.zalbezo.gp.utils.SpUtils

/**
 * Customer service: the IM token of a player's role, and the account registered for a player
 * who has none (the same register request as the register dialog's).
 */
class IMModelImpl {
    private val mApiRepository by lazy { EyouRepository() }

    suspend fun getCustomerToken(activity: Activity, serverId: String, roleId: String, sdkUid: String): CustomerTokenData {
        val params = HashMap<String, String>()
        params["gameid"] = activity.getString(R.string.zalbezo_id)
        params["serverid"] = serverId
        params["roleid"] = roleId
        params["uid"] = sdkUid
        params["host_lang"] = SpUtils.getSpValue(activity, "lang", "en-US").toString()
        LogUtil.d("getCustomerToken params:$params")
        return mApiRepository.getCustomerToken(params)
    }

    suspend fun getRegisterForEyou(activity: Activity, username: String, pwd: String, email: String): EyouRegResultData =
        RegisterModelImpl().getRegisterForEyou(activity, username, pwd, email)
}
