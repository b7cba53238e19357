/*
 * Builds the delete-account request and sends it. A JSON object with the game id, os "1", the user
 * id and the host language is AES-encrypted with AESEncode. The result is sent to
 * EyouRepository.deleteAccount as the single "payload" field.
 */
package com.zalbezo.gp.deleteaccount.model

import android.app.Activity
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.bean.DeleteAccountResultData
import com.zalbezo.gp.repository.EyouRepository
import com.zalbezo.gp.utils.AESEncode
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.SpUtils
import org.json.JSONObject

class DeleteAccountModelImpl {

    private val mApiRepository: EyouRepository by lazy {
        EyouRepository()
    }

    suspend fun getDeleteAccount(activity: Activity,userId: String): DeleteAccountResultData{
        val jsonObject = JSONObject()
        jsonObject.put("game_id", activity.getString(R.string.zalbezo_id))
        jsonObject.put("os", "1")
        jsonObject.put("user_id", userId)
        // The language comes from the stored "lang" value, falling back to "en-US"; toString turns
        // whatever getSpValue returns into text.
        jsonObject.put("host_lang", SpUtils.getSpValue(activity, "lang", "en-US").toString())
        LogUtil.d("getDeleteAccount params:$jsonObject")
        val map = HashMap<String, String>()
        // Only the encrypted JSON string goes into the map, so the server receives no plain
        // parameters.
        map["payload"] = AESEncode().encrypt(jsonObject.toString())
        return mApiRepository.deleteAccount(map)
    }
}
