package com.zalbezo.gp

import android.app.Activity
import android.content.pm.Signature
import android.os.Looper
import com.adjust.sdk.Adjust
import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.adjust.AdjustMonitor
import com.zalbezo.gp.af.LaunchMonitor
import com.zalbezo.gp.facebook.FacebookManager
import com.zalbezo.gp.google.GoogleServiceManager
import com.zalbezo.gp.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * EyouApi.init's Facebook, Google and Adjust part, and EyouApi.track's two calls (EyouApi itself joins the
 * build with the engine bridge): LaunchMonitor.track and AdjustMonitor.trackV2.
 */
@RunWith(RobolectricTestRunner::class)
class EventTrackingTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun initStartsTheServicesAndStoresTheirIds() {
        // A device's package manager lists the app's signing certificate, which hashKey logs.
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).signatures =
            arrayOf(Signature(byteArrayOf(1, 2, 3)))
        FacebookManager.initFacebook(activity)
        FacebookManager.hashKey(activity)
        GoogleServiceManager.init(activity, activity.getString(R.string.zalbezo_id))
        val end = System.currentTimeMillis() + 10_000
        while (SpUtils.getSpValue(activity, "advertId", "") == "" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // U8Application, an EGameApplication, started AppsFlyer and Adjust when it was created.
        assertTrue(AppsFlyerLib.getInstance().started)
        assertEquals(activity.getString(R.string.adjust_token), Adjust.config.appToken)
        AdjustMonitor.getInstance(activity).getAdjustId(activity)
        assertEquals(Adjust.adid, SpUtils.getSpValue(activity, "adjust_id", ""))
        assertTrue(FacebookSdk.isInitialized())
        assertEquals(AdvertisingIdClient.advertisingId, SpUtils.getSpValue(activity, "advertId", ""))
        assertTrue(SpUtils.getSpValue(activity, "fcm_token", "")!!.isNotEmpty())
    }

    @Test
    fun eventReachesEachService() {
        // An event whose Adjust token is the string resource of its name, as trackV2 looks it up.
        val event = "adjust_sdk_init"
        LaunchMonitor.getInstance(activity).init("USD")
        LaunchMonitor.getInstance(activity).track("s1", "r1", "100001", "12", event)
        AdjustMonitor.getInstance(activity).trackV2(event)

        val firebase = FirebaseAnalytics.events.last()
        assertEquals(listOf(event, "s1", "12"), listOf(firebase.key, firebase.value.getString("serverid"), firebase.value.getString("level")))
        val facebook = AppEventsLogger.events.last()
        assertEquals(listOf("fb_$event", "r1"), listOf(facebook.name, facebook.parameters.getString("roleid")))
        val appsFlyer = AppsFlyerLib.getInstance().events.last()
        assertEquals(listOf(event, "100001"), listOf(appsFlyer.key, appsFlyer.value["sdkuid"]))
        assertEquals("USD", AppsFlyerLib.getInstance().currencyCode)
        assertEquals(activity.getString(R.string.adjust_sdk_init), Adjust.trackedEvents.last().eventToken)
    }
}
