/*
 * Builds encrypted requests for two free-purchase server calls and returns the repository's parsed
 * result. One asks for info about a SKU, and the other sends an action for a Google order. Both
 * methods put the same identity fields into a JSON object: the game id from resources, the user,
 * server and role, and the language. They then log that JSON, encrypt it and pass it to a suspend
 * repository call.
 */
package com.zalbezo.gp.freepurchase.model

import android.app.Activity
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.bean.FreePurchaseActionResultData
import com.zalbezo.gp.bean.FreePurchaseInfoResultData
import com.zalbezo.gp.repository.EyouRepository
import com.zalbezo.gp.utils.AESEncode
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.SpUtils
import java.util.HashMap
import org.json.JSONObject

class FreePurchaseModelImpl {
    /**
     * Created on first use and shared by both methods.
     */
    private val mApiRepository: EyouRepository by lazy { EyouRepository() }
    suspend fun getFreePurchaseInfo(
        context: Activity,
        serverId: String,
        roleId: String,
        userId: String,
        sku: String
    ): FreePurchaseInfoResultData {
        val jsonObject = JSONObject()
        jsonObject.put("game_id", context.getString(R.string.zalbezo_id))
        jsonObject.put("user_id", userId)
        jsonObject.put("server_id", serverId)
        jsonObject.put("role_id", roleId)
        jsonObject.put("sku", sku)
        // Uses the "lang" preference, or "en-US" when it is unset.
        jsonObject.put("host_lang", SpUtils.getSpValue(context, "lang", "en-US").toString())
        LogUtil.d("getFreePurchaseInfo params:$jsonObject")
        // The request parameters are sent as a single AES-encrypted payload
        val mapParams = HashMap<String, String>()
        // A new AESEncode is built for each request.
        mapParams["payload"] = AESEncode().encrypt(jsonObject.toString())
        return mApiRepository.getFreePurchaseInfo(mapParams)
    }

    /**
     * Same flow as the info request, but it names a Google order id and an action instead of a
     * SKU.
     */
    suspend fun getFreePurchaseAction(
        context: Activity,
        serverId: String,
        roleId: String,
        userId: String,
        googleOrderId: String,
        action: String
    ): FreePurchaseActionResultData {
        val jsonObject = JSONObject()
        jsonObject.put("game_id", context.getString(R.string.zalbezo_id))
        jsonObject.put("user_id", userId)
        jsonObject.put("server_id", serverId)
        jsonObject.put("role_id", roleId)
        jsonObject.put("google_order_id", googleOrderId)
        jsonObject.put("action", action)
        jsonObject.put("host_lang", SpUtils.getSpValue(context, "lang", "en-US").toString())
        LogUtil.d("getFreePurchaseAction params:$jsonObject")
        val mapParams = HashMap<String, String>()
        // The map has only the "payload" key, so only the ciphertext is passed on.
        mapParams["payload"] = AESEncode().encrypt(jsonObject.toString())
        return mApiRepository.getFreePurchaseAction(mapParams)
    }
}
