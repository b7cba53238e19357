package com.zalbezo.gp.utils

import android.content.Context
import android.provider.Settings

/**
 * Device ids sent with requests. The Google advertising id is the one that GoogleServiceManager
 * stores under "advertId" at init; it is "" until then.
 */
object DeviceUtils {
    fun getAdvertId(context: Context): String? = SpUtils.getSpValue(context, SpConstants.GOOGLE_ADVERT_ID, "")

    fun getAndroidId(context: Context): String? = getAdvertId(context)

    fun getGoogleAdvertId(context: Context): String? = getAdvertId(context)

    fun getSettingId(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
