/*
 * Builds the pay-back list request for one user. It is a JSON object with the game id from
 * resources, the user id, a fixed pay mode and the stored language. The JSON is AES-encrypted into
 * a single payload field and sent through the repository.
 */
package com.zalbezo.gp.payback.model

import android.app.Activity

import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.bean.PayBackListResultData
import com.zalbezo.gp.repository.EyouRepository
import com.zalbezo.gp.utils.AESEncode
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.SpUtils

import org.json.JSONObject

class PayBackModelImpl {

    private val mApiRepository by lazy {
        EyouRepository()
    }

    suspend fun getPayBackList(act: Activity, sdkUid: String):PayBackListResultData {

        val params = JSONObject()
        params.put("game_id",act.getString(R.string.zalbezo_id))
        params.put("user_id",sdkUid)
        params.put("pay_mode","1")
        // Falls back to en-US when no language has been saved.
        params.put("host_lang",SpUtils.getSpValue(act,"lang","en-US").toString())
        LogUtil.d("getPayBackList params:$params")

        val encodeParams = HashMap<String,String>()
        encodeParams["payload"] = AESEncode().encrypt(params.toString())

        return mApiRepository.getPayBackList(encodeParams)
    }

}
