/*
 * Builds the form parameters for the registration call and hands them to
 * EyouRepository.registerForEyou, returning its EyouRegResultData unchanged. The client id and
 * secret come from string resources, the device ids from DeviceUtils and the language from
 * SpUtils.
 */
package com.zalbezo.gp.login.register.model

import android.app.Activity
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.bean.EyouRegResultData
import com.zalbezo.gp.repository.EyouRepository
import com.zalbezo.gp.utils.DeviceUtils
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.SpUtils

/**
 * 注册
 */
class RegisterModelImpl {
    /**
     * 注册
     * @param username  用户姓名
     * @param pwd  密码
     * @param email  邮箱
     * @return Eyou 返回数据的实体类
     */
    suspend fun getRegisterForEyou(
        activity: Activity,
        username: String,
        pwd: String,
        email: String
    ): EyouRegResultData {
        val params = HashMap<String, String>() //请求所需参数的map集合
        params["Client_id"] = activity.getString(R.string.zalbezo_id)
        params["Client_secret"] = activity.getString(R.string.zalbezo_client_secret)
        params["Username"] = username
        // The password is sent exactly as passed in, because only the copy saved by the controller
        // is encrypted.
        params["Password"] = pwd
        params["Email"] = email
        params["Os"] = "1"
        params["reg_type"] = "0"
        // If DeviceUtils returns null, toString() sends the text "null" rather than omitting the
        // key.
        params["android_id"] = DeviceUtils.getSettingId(activity).toString()
        params["advertiserid"] = DeviceUtils.getAdvertId(activity).toString()
        // Falls back to "en-US" when no language is saved.
        params["host_lang"] = SpUtils.getSpValue(activity, "lang", "en-US")
        // Map minus a set of keys builds a new map without those keys, so the logged copy leaves
        // out the password and secret.
        LogUtil.d("eyouRegister params:${params - setOf("Password", "Client_secret")}")
        return mApiRepository.registerForEyou(params) //请求Eyou注册接口
    }

    /**
     * The repository is created lazily on the first registration call.
     */
    private val mApiRepository: EyouRepository by lazy { EyouRepository() }
}
