/*
 * Builds the request fields for the version check and the install report from string resources,
 * package info, the stored language and device ids. It then hands each map to one lazily created
 * EyouRepository and returns the decoded reply. Both methods suspend, and failures come out of the
 * repository call as exceptions.
 */
package com.zalbezo.gp.upgrade.model

import android.app.Activity
import com.u8.sdk.utils.LogUtil
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.bean.CodeData
import com.zalbezo.gp.bean.UpGradeResultData
import com.zalbezo.gp.repository.EyouRepository
import com.zalbezo.gp.utils.DeviceUtils
import com.zalbezo.gp.utils.SpUtils

/**
 * The upgrade check (the game's installed version against the server's) and the install report.
 */
class UpGradeModelImpl {
    private val mApiRepository by lazy { EyouRepository() }

    suspend fun getUpGrade(activity: Activity): UpGradeResultData {
        val params = HashMap<String, String>()
        params["gameid"] = activity.getString(R.string.zalbezo_id)
        params["os"] = "1"
        // versionName is nullable, so a package without one sends the text "null" rather than
        // failing.
        params["version"] = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName.toString()
        params["host_lang"] = SpUtils.getSpValue(activity, "lang", "en-US").toString()
        LogUtil.d("upGrade params:$params")
        return mApiRepository.upGrade(params)
    }

    suspend fun installInfoTrack(activity: Activity): CodeData {
        val params = HashMap<String, String>()
        params["game_id"] = activity.getString(R.string.zalbezo_id)
        params["game_key"] = activity.getString(R.string.zalbezo_client_secret)
        params["os"] = "1"
        params["advertiserid"] = DeviceUtils.getAdvertId(activity).toString()
        params["android_id"] = DeviceUtils.getSettingId(activity).toString()
        params["host_lang"] = SpUtils.getSpValue(activity, "lang", "en-US").toString()
        // The expression params - "game_key" builds a new map without that entry, so the log
        // leaves out the client secret while the request still sends it.
        LogUtil.d("installInfoTrack params:${params - "game_key"}")
        return mApiRepository.installInfoTrack(params)
    }
}
