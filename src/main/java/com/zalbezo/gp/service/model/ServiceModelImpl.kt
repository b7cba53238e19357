/*
 * Gathers game, player, device and attribution values into a string map and passes it to the
 * repository's getActiveInfo, suspending until that returns a GetServiceResultData. The repository
 * is created lazily on the first call and reused for later ones.
 */
package com.zalbezo.gp.service.model

import android.app.Activity
import com.appsflyer.AppsFlyerLib
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.bean.GetServiceResultData
import com.zalbezo.gp.repository.EyouRepository
import com.zalbezo.gp.utils.DeviceUtils
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.SpUtils

class ServiceModelImpl {
    private val mApiRepository by lazy { EyouRepository() }

    /**
     * Every value is read fresh on each call from the activity's string resources, its package
     * info and shared preferences, so preferences saved later are picked up on the next call.
     */
    suspend fun getActiveInfo(activity: Activity, serverId: String,roleId: String,uid:String): GetServiceResultData {
        val params = HashMap<String, String>()
        params["gameid"] = activity.getString(R.string.zalbezo_id)
        params["gamekey"] = activity.getString(R.string.zalbezo_client_secret)
        params["uid"] = uid
        params["serverid"] = serverId
        params["roleid"] = roleId
        params["os"] = "1"
        val packageInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
        params["version"] = packageInfo.versionName.toString()
        // advertiserid and android_id both come from the same DeviceUtils call, so they carry the
        // same value.
        params["advertiserid"] = DeviceUtils.getAndroidId(activity).toString()
        params["android_id"] = DeviceUtils.getAndroidId(activity).toString()
        params["appsflyer_id"] = AppsFlyerLib.getInstance().getAppsFlyerUID(activity).toString()
        params["dtoken"] = SpUtils.getSpValue(activity, "fcm_token", "")
        // host_lang falls back to en-US when no language has been stored.
        params["host_lang"] = SpUtils.getSpValue(activity, "lang", "en-US").toString()
        params["adjust_id"] = SpUtils.getSpValue(activity, "adjust_id", "").toString()
        LogUtil.d("eyouService params:$params")
        return mApiRepository.getActiveInfo(params)
    }
}
