package com.zalbezo.gp.googlepay

import android.app.Activity
import android.os.Looper
import com.zalbezo.gp.model.PayParam
import com.zalbezo.gp.utils.SingletonHolder
import org.robolectric.Shadows.shadowOf

/**
 * A SingletonHolder keeps its first instance for the whole JVM, while Robolectric gives each test a
 * new Activity: binds a new instance to this one, as the app's start binds it to its Activity.
 */
inline fun <reified T : Any> SingletonHolder<T, Activity>.renew(activity: Activity): T {
    val made = T::class.java.getDeclaredConstructor(Activity::class.java).apply { isAccessible = true }.newInstance(activity)
    SingletonHolder::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(this, made)
    return made
}

/** Runs the main looper, where requests and the billing stand-in answer, until done() (ten seconds at most). */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The game's pay request for one product, as U8EyouSDK builds it. */
fun payParam(sku: String, sdkUid: String = "u1") = PayParam().apply {
    serverId = "s1"
    roleid = "r1"
    sdkuid = sdkUid
    product = "100 gems"
    amount = "0.99"
    cpOrderId = "cp-1"
    googleSku = sku
}
