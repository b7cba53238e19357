/*
 * Builds a form-parameter map for each request: account, Facebook, Google and guest login, guest
 * registration, local currency lookup and login tracking. Each map goes to one suspend call on a
 * shared EyouRepository, and that call's parsed result is returned. The methods read the app id
 * and secret from string resources, device ids from DeviceUtils and the saved "lang" preference
 * (default "en-US"), so each needs an Activity. The methods are independent of each other, and
 * only the Facebook login makes a network call before building its map.
 */
package com.zalbezo.gp.login.login.model

import android.app.Activity
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.bean.CodeData
import com.zalbezo.gp.bean.EyouLoginResultData
import com.zalbezo.gp.bean.EyouRegResultData
import com.zalbezo.gp.bean.FBLoginResultData
import com.zalbezo.gp.bean.GoogleLoginResultData
import com.zalbezo.gp.bean.LocalCurrencyResultData
import com.zalbezo.gp.facebook.FBUserInfo
import com.zalbezo.gp.network.MoshiHelper
import com.zalbezo.gp.repository.EyouRepository
import com.zalbezo.gp.utils.AESEncode
import com.zalbezo.gp.utils.DeviceUtils
import com.u8.sdk.utils.LogUtil
import com.u8.sdk.utils.EncryptUtils
import com.zalbezo.gp.utils.SpConstants
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.StringUtils
import org.json.JSONObject

class LoginModelImpl {
    /**
     * Created on the first call and then shared by every method of this instance.
     */
    private val mApiRepository: EyouRepository by lazy { EyouRepository() }

    /**
     * eyou登录
     */
    suspend fun getLoginForEyou(activity: Activity, username: String, password: String): EyouLoginResultData {
        val params = HashMap<String, String>()
        params["Client_id"] = activity.getString(R.string.zalbezo_id)
        params["Client_secret"] = activity.getString(R.string.zalbezo_client_secret)
        params["Username"] = username
        // The password is AES-encrypted before it goes into the map, and the log line below leaves
        // it out.
        params["Password"] = AESEncode().encrypt(password)
        params["os"] = "1"
        // advertiserid takes getAndroidId and android_id takes getSettingId; if either returns
        // null, toString() stores the text "null".
        params["advertiserid"] =DeviceUtils.getAndroidId(activity).toString()
        params["android_id"] = DeviceUtils.getSettingId(activity).toString()
        params["host_lang"] = SpUtils.getSpValue(activity, "lang", "en-US").toString()
        // Subtracting keys builds a new map for the log only, so params itself still carries the
        // secret and password in the request.
        LogUtil.d("eyouLogin params:${params - listOf("Client_secret", "Password")}")
        return mApiRepository.eyouLogin(params)
    }

    /**
     * FB登录
     */
    suspend fun getLoginForFB(activity: Activity, accessToken: String): FBLoginResultData {
        // This Facebook lookup runs first because its result decides which indexed keys the login
        // request carries.
        val responseData = mApiRepository.getFBIdForBusiness(accessToken)
        val dataLength = responseData.data.size
        val params = HashMap<String, String>()
        params["Client_id"] = activity.getString(R.string.zalbezo_id)
        params["Client_secret"] = activity.getString(R.string.zalbezo_client_secret)
        params["Os"] = "1"
        params["advertiserid"] = DeviceUtils.getAndroidId(activity).toString()
        // Each returned entry adds one indexed pair; two entries give fb_id_0, app_id_0, fb_id_1
        // and app_id_1, and an empty list adds no Facebook keys.
        for (i in 0 until dataLength) {
            params["fb_id_$i"] = responseData.data[i].id.toString()
            params["app_id_$i"] = responseData.data[i].app.id.toString()
        }
        params["host_lang"] = SpUtils.getSpValue(activity, "lang", "en-US").toString()
        LogUtil.d("fbLogin params:${params - "Client_secret"}")
        return mApiRepository.fbLogin(params)
    }

    /**
     * 上传fb用户信息
     */
    suspend fun uploadFBUserInfo(activity: Activity, userInfo: JSONObject) {
        // The flag is set to false before parsing and uploading, so it stays false even if either
        // step throws.
        SpUtils.putSpValue(activity, "isFBInfo", false)
        val userInfoJsonStr = userInfo.toString()
        // This local userInfo hides the JSONObject parameter; if Moshi returns null, every ?.
        // field below becomes the text "null".
        val userInfo = MoshiHelper.moshi.adapter<FBUserInfo>(object: MoshiHelper.TypeToken<FBUserInfo>() {}.type).fromJson(userInfoJsonStr)
        val params = HashMap<String, String>()
        params["Client_id"] = activity.getString(R.string.zalbezo_id)
        params["Client_secret"] = activity.getString(R.string.zalbezo_client_secret)
        params["id"] = userInfo?.id.toString()
        params["Os"] = "1"
        params["name"] = userInfo?.name.toString()
        params["first_name"] = userInfo?.first_name.toString()
        params["last_name"] = userInfo?.last_name.toString()
        params["email"] = userInfo?.email.toString()
        params["host_lang"] = SpUtils.getSpValue(activity, "lang", "en-US").toString()
        mApiRepository.uploadFBUserInfo(params)
    }

    /**
     * Google登录
     */
    suspend fun getLoginForGoogle(activity: Activity, userId: String, userMail: String): GoogleLoginResultData {
        // Server time check value in whole Unix seconds, also mixed into the signature.
        val time = (System.currentTimeMillis() / 1000).toString()
        // The signature input is userId, then app id, then time; for userId "42", id "7" and time
        // "100" the encrypted text is "427100", which is trimmed and MD5-hashed below.
        val sign = AESEncode().encrypt(userId + activity.getString(R.string.zalbezo_id) + time)
        val params = HashMap<String, String>()
        // Concatenating with "" turns the parameter into a new String value for the map.
        params["userid"] = "" + userId
        params["usermail"] = "" + userMail
        params["android_id"] = DeviceUtils.getSettingId(activity).toString()
        params["advertiserid"] = DeviceUtils.getAdvertId(activity).toString()
        params["os"] = "1"
        params["gameid"] = activity.getString(R.string.zalbezo_id)
        params["time"] = time
        params["sign"] = EncryptUtils.md5(sign.trim())
        params["host_lang"] = SpUtils.getSpValue(activity, "lang", "en-US").toString()
        LogUtil.d("googleLogin params:$params")
        return mApiRepository.googleLogin(params)
    }

    /**
     * 游客登录
     */
    suspend fun getLoginForTourist(activity: Activity, password: String): EyouLoginResultData {
        val finalAdvertiseId = DeviceUtils.getAndroidId(activity).toString()
        val settingId = DeviceUtils.getSettingId(activity).toString()
        // The guest account name is the android id, unless that id is empty or equals
        // INVALID_GOOGLE_ADVERT_ID; then the settings id is used instead.
        val touristDeviceId = if (StringUtils.isNullOrEmpty(finalAdvertiseId) || finalAdvertiseId == SpConstants.INVALID_GOOGLE_ADVERT_ID){
            settingId
        } else {
            finalAdvertiseId
        }
        LogUtil.d("TouristDeviceId:$touristDeviceId")
        val params = HashMap<String, String>()
        params["Client_id"] = activity.getString(R.string.zalbezo_id)
        params["Client_secret"] = activity.getString(R.string.zalbezo_client_secret)
        // The chosen device id doubles as the username, so the same device maps to the same guest
        // account on later logins.
        params["Username"] = touristDeviceId
        params["Password"] = AESEncode().encrypt(password)
        params["os"] = "1"
        params["advertiserid"] = DeviceUtils.getAndroidId(activity).toString()
        params["android_id"] = DeviceUtils.getSettingId(activity).toString()
        params["host_lang"] = SpUtils.getSpValue(activity, "lang", "en-US").toString()
        LogUtil.d("touristLogin eyouLogin params:${params - listOf("Client_secret", "Password")}")
        return mApiRepository.eyouLogin(params)
    }

    /**
     * 游客注册
     */
    suspend fun getRegisterForTourist(activity: Activity, username: String, password: String): EyouRegResultData {
        val params = HashMap<String, String>()
        params["Client_id"] = activity.getString(R.string.zalbezo_id)
        params["Client_secret"] = activity.getString(R.string.zalbezo_client_secret)
        params["Username"] = username
        params["Password"] = password
        // Registration sends an empty Email and reg_type "0" alongside the guest credentials.
        params["Email"] = ""
        params["Os"] = "1"
        params["reg_type"] = "0"
        params["android_id"] = DeviceUtils.getSettingId(activity).toString()
        params["advertiserid"] = DeviceUtils.getAndroidId(activity).toString()
        params["host_lang"] = SpUtils.getSpValue(activity, "lang", "en-US").toString()
        LogUtil.d("touristLogin eyouRegister params:${params - listOf("Client_secret", "Password")}")
        return mApiRepository.registerForEyou(params)
    }

    /**
     * 获取本地货币单位
     */
    suspend fun getLocalCurrency(activity: Activity): LocalCurrencyResultData {
        val params = HashMap<String, String>()
        params["gameid"] = activity.getString(R.string.zalbezo_id)
        // This request identifies the platform with isios "0", while the other methods send os
        // "1".
        params["isios"] = "0"
        params["host_lang"] = SpUtils.getSpValue(activity, "lang", "en-US").toString()
        LogUtil.d("getLocalCurrency params:$params")
        return mApiRepository.getLocalCurrency(params)
    }

    /**
     * 根据用户id上报用户登录相关信息
     */
    suspend fun getUserLoginTrack(activity: Activity, userId: String): CodeData {
        val params = HashMap<String, String>()
        params["game_id"] = activity.getString(R.string.zalbezo_id)
        // The client secret resource is sent here under the key game_key, which is why the log
        // line removes game_key.
        params["game_key"] = activity.getString(R.string.zalbezo_client_secret)
        params["os"] = "1"
        params["user_id"] = userId
        params["advertiserid"] = DeviceUtils.getAndroidId(activity).toString()
        params["host_lang"] = SpUtils.getSpValue(activity, "lang", "en-US").toString()
        LogUtil.d("userLoginTrack params:${params - "game_key"}")
        return mApiRepository.userLoginTrack(params)
    }
}
