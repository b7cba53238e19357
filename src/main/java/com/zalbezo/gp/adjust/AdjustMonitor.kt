/*
 * Sends Adjust events for one Activity and stores the Adjust device id in shared preferences. Both
 * tracking methods first call GameIdConstant.isAdjustModel and skip Adjust when it returns true,
 * so GameIdConstant.init must run before any skip can apply. Exceptions from Adjust or from
 * resource lookup are printed and swallowed, not passed to callers.
 */
package com.zalbezo.gp.adjust

import android.app.Activity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.SingletonHolder
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.StringUtils

class AdjustMonitor private constructor(private val activity: Activity) {
    companion object : SingletonHolder<AdjustMonitor, Activity>(::AdjustMonitor)

    /**
     * The id arrives later through the callback and is saved under the adjust_id key; the activity
     * passed in is used for that save instead of the field.
     */
    fun getAdjustId(activity: Activity) {
        try {
            Adjust.getAdid {
                LogUtil.d("Adjust_id:$it")
                SpUtils.putSpValue(activity, "adjust_id", it.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * adjustCode is the Adjust event token sent; event appears only in the log line.
     */
    fun track(event: String, adjustCode: String) {
        if (GameIdConstant.isAdjustModel(activity)) {
            LogUtil.d("Not AdjustTrack")
        } else {
            LogUtil.d(String.format("Adjust track 打点 , Event:%s, AdjustCode:%s", event, adjustCode))
            try {
                Adjust.trackEvent(AdjustEvent(adjustCode))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun trackV2(event: String) {
        if (GameIdConstant.isAdjustModel(activity)) {
            LogUtil.d("Not AdjustTrack")
        } else {
            try {
                // The event name is treated as a string resource name, so trackV2("sdk_preview")
                // reads R.string.sdk_preview. A missing name yields id 0, getString then throws,
                // and the catch logs it as an empty token.
                val resId = activity.resources.getIdentifier(event, "string", activity.packageName)
                val adjustCode = activity.getString(resId)
                if (!StringUtils.isNullOrEmpty(adjustCode)) {
                    LogUtil.d(String.format("Adjust track 打点 , Event:%s, AdjustCode:%s", event, adjustCode))
                    Adjust.trackEvent(AdjustEvent(adjustCode))
                } else {
                    LogUtil.d("adjustCode获取为空")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.d("adjustCode获取为空")
            }
        }
    }
}
