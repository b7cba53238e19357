package com.zalbezo.gp

import android.app.Activity
import com.adjust.sdk.Adjust
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.af.LaunchMonitor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An event as the game tracks it through EyouApi.track, to Firebase, Facebook, AppsFlyer and Adjust. */
@RunWith(RobolectricTestRunner::class)
class EventTrackingTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun eventReachesEachService() {
        // An event whose Adjust token is the string resource of its name, as trackV2 looks it up.
        val event = "adjust_sdk_init"
        LaunchMonitor.getInstance(activity).init("USD") // as EyouApi.init does
        EyouApi.track(activity, "s1", "r1", "100001", "12", event)

        val firebase = FirebaseAnalytics.events.last()
        assertEquals(listOf(event, "s1", "12"), listOf(firebase.key, firebase.value.getString("serverid"), firebase.value.getString("level")))
        val facebook = AppEventsLogger.events.last()
        assertEquals(listOf("fb_$event", "r1"), listOf(facebook.name, facebook.parameters.getString("roleid")))
        val appsFlyer = AppsFlyerLib.getInstance().events.last()
        assertEquals(listOf(event, "100001"), listOf(appsFlyer.key, appsFlyer.value["sdkuid"]))
        assertEquals("USD", AppsFlyerLib.getInstance().currencyCode)
        assertEquals(activity.getString(R.string.adjust_sdk_init), Adjust.trackedEvents.last().eventToken)
        // The game's Adjust-only event (EyouSDK.adjustTrack).
        val tracked = Adjust.trackedEvents.size
        EyouApi.adjustTrack(activity, event)
        assertEquals(listOf(tracked + 1, activity.getString(R.string.adjust_sdk_init)),
            listOf(Adjust.trackedEvents.size, Adjust.trackedEvents.last().eventToken))
    }
}
