/*
 * Builds the request parameters for a forgot-password call and sends them through EyouRepository.
 * It suspends, so callers run it inside a coroutine.
 */
package com.zalbezo.gp.login.forgetpwd.model

import android.app.Activity
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.bean.EyouForgetPwdResultData
import com.zalbezo.gp.repository.EyouRepository
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.SpUtils

class ForgetPwdModelImpl {

    private val mApiRepository: EyouRepository by lazy {
        EyouRepository()
    }

    suspend fun getForgetPwd(
        activity: Activity, username: String, email: String,
    ): EyouForgetPwdResultData {
        val params = hashMapOf<String, String>()
        params["username"] = username
        params["email"] = email
        params["game_id"] = activity.getString(R.string.zalbezo_id)
        // If no "lang" preference is stored, the request uses "en-US".
        params["host_lang"] = SpUtils.getSpValue(activity, "lang", "en-US").toString()
        LogUtil.d("forgetPwd params:$params")
        return mApiRepository.forgetPwd(params)
    }
}
