/*
 * Builds the request parameters for the floating-menu account features (account binding, guest
 * binding, phone checks, codes and binding, password change and fetching a link) and passes them
 * to EyouRepository. Each suspend method reads the game id from resources and host_lang from
 * SpUtils, fills a map, logs it and returns the repository's result. eyouAccountBind alone sends
 * its fields as one AES-encrypted JSON payload. The other methods send plain maps. The methods
 * share no state besides the lazily created repository, so callers may invoke them in any order.
 */
package com.zalbezo.gp.floats.model

import android.app.Activity
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.bean.BindPhoneCodeResultData
import com.zalbezo.gp.bean.CheckPhoneResultData
import com.zalbezo.gp.bean.EyouAccountBindResultData
import com.zalbezo.gp.bean.FloatFBResultData
import com.zalbezo.gp.bean.GetPhoneCodeResultData
import com.zalbezo.gp.bean.TouristBindResultData
import com.zalbezo.gp.bean.UpdatePwdByPhoneResultData
import com.zalbezo.gp.repository.EyouRepository
import com.zalbezo.gp.utils.AESEncode
import com.u8.sdk.utils.LogUtil
import com.u8.sdk.utils.EncryptUtils
import com.zalbezo.gp.utils.SpUtils
import org.json.JSONObject

class FloatModelImpl {

    /**
     * Created on first use and then reused by every call on this instance.
     */
    private val mApiRepository: EyouRepository by lazy { EyouRepository() }

    suspend fun eyouAccountBind(activity: Activity, userId: String, username: String, password: String): EyouAccountBindResultData {
        val params = JSONObject()
        params.put("user_id", userId)
        params.put("os", "1")
        params.put("game_id", activity.getString(R.string.zalbezo_id))
        params.put("user_name", username)
        params.put("password", password)
        // host_lang passes en-US as the default to SpUtils and is stringified, since the stored
        // value is not typed as String here.
        params.put("host_lang", SpUtils.getSpValue(activity, "lang", "en-US").toString())
        // The log line uses a copy parsed from params' text, so removing password affects only
        // what is logged, not what is encrypted below.
        LogUtil.d("eyouAccountBind params:" + JSONObject(params.toString()).apply { remove("password") })
        val hashtable = HashMap<String, String>()
        // The whole JSON, password included, goes out encrypted as the single payload entry rather
        // than as separate fields.
        hashtable["payload"] = AESEncode().encrypt(params.toString())
        return mApiRepository.eyouAccountBind(hashtable)
    }

    suspend fun getFloatFBLink(activity: Activity): FloatFBResultData {
        val params = HashMap<String, String>()
        // Key spellings differ between methods (Client_id, game_id, gameid) and are sent exactly
        // as written, so renaming one changes the request.
        params["Client_id"] = activity.getString(R.string.zalbezo_id)
        params["host_lang"] = SpUtils.getSpValue(activity, "lang", "en-US").toString()
        LogUtil.d("getFloatFBLink params:$params")
        return mApiRepository.getFloatFBLink(params)
    }

    suspend fun checkBindPhone(activity: Activity, serverid: String, roleid: String, uid: String, sign: String): CheckPhoneResultData {
        val params = HashMap<String, String>()
        params["Client_id"] = activity.getString(R.string.zalbezo_id)
        params["serverid"] = serverid
        params["roleid"] = roleid
        params["uid"] = uid
        params["host_lang"] = SpUtils.getSpValue(activity, "lang", "en-US").toString()
        LogUtil.d("checkBindPhone params:$params")
        return mApiRepository.checkBindPhone(params)
    }

    suspend fun getPhoneCode(activity: Activity, uid: String, phone: String, area: String): GetPhoneCodeResultData {
        val params = HashMap<String, String>()
        // The signature is an MD5 of area, game id, phone, uid and a fixed suffix, joined in that
        // order with no separators; reordering them gives a different digest.
        val sign = EncryptUtils.md5(area + activity.getString(R.string.zalbezo_id)
                + phone + uid + "&sLeYou_getuserpaydata.&")
        params["game_id"] = activity.getString(R.string.zalbezo_id)
        params["uid"] = uid
        params["phone"] = phone
        params["area"] = area
        params["sign"] = sign
        params["host_lang"] = SpUtils.getSpValue(activity, "lang", "en-US").toString()
        LogUtil.d("getPhoneCode params:$params")
        return mApiRepository.getPhoneCode(params)
    }

    suspend fun touristBind(activity: Activity, userid: String, username: String, password: String, oldName: String, oldPwd: String): TouristBindResultData {
        val params = HashMap<String, String>()
        params["Userid"] = userid
        params["Username"] = username
        params["Password"] = password
        params["OldUsername"] = oldName
        params["OldPassword"] = oldPwd
        params["host_lang"] = SpUtils.getSpValue(activity, "lang", "en-US").toString()
        // filterKeys returns a new map, so both passwords are left out of the log but still sent.
        LogUtil.d("touristBind params:" + params.filterKeys { it != "Password" && it != "OldPassword" })
        return mApiRepository.touristBind(params)
    }

    suspend fun bindPhone(activity: Activity, serverid: String, roleid: String, uid: String, phone: String, area: String, sign: String, code: String): BindPhoneCodeResultData {
        val params = HashMap<String, String>()
        params["gameid"] = activity.getString(R.string.zalbezo_id)
        params["serverid"] = serverid
        params["roleid"] = roleid
        params["uid"] = uid
        params["phone"] = phone
        // The sign argument is sent under the key token.
        params["token"] = sign
        params["code"] = code
        params["area"] = area
        params["host_lang"] = SpUtils.getSpValue(activity, "lang", "en-US").toString()
        LogUtil.d("bindPhone params:$params")
        return mApiRepository.bindPhone(params)
    }

    suspend fun updatePwd(activity: Activity, area: String, uid: String, phone: String, oldPwd: String, newPwd: String, token: String, code: String): UpdatePwdByPhoneResultData {
        val params = HashMap<String, String>()
        params["area"] = area
        params["uid"] = uid
        params["phone"] = phone
        params["old_pwd"] = oldPwd
        params["new_pwd"] = newPwd
        // The template yields the same text as token itself.
        params["token"] = "$token"
        params["code"] = code
        params["host_lang"] = SpUtils.getSpValue(activity, "lang", "en-US").toString()
        // As in touristBind, only the logged copy drops old_pwd and new_pwd.
        LogUtil.d("updatePwd params:" + params.filterKeys { it != "old_pwd" && it != "new_pwd" })
        return mApiRepository.updatePwdByPhone(params)
    }

}
