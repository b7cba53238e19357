/*
 * Runs EyouGmPayV7's pay, price query and pay-back paths, plus MorePayActivity's page, under
 * Robolectric with PlayStore and PublisherServer. @Before resets PlayStore to one product and
 * binds LaunchMonitor and the pay instance to the new Activity. It then registers a listener that
 * appends to heard and waits for billingClient.isReady, a connection every test depends on. heard
 * records listener and close callbacks in the order they arrive, so tests compare whole sequences.
 */
package com.zalbezo.gp.googlepay

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.PlayStore
import com.android.billingclient.api.SkuDetails
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.af.LaunchMonitor
import com.zalbezo.gp.googlepay.ui.MorePayActivity
import com.zalbezo.gp.listener.OnGooglePayListener
import com.zalbezo.gp.listener.OnMoreSkuDetailsListener
import com.zalbezo.gp.listener.OnSkuDetailsListener
import com.zalbezo.gp.payback.EyouPayBack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import publisher.PublisherServer

/** Google Play pay through EyouGmPayV7 as EyouApi calls it, against the billing and server stand-ins. */
@RunWith(RobolectricTestRunner::class)
class PayTest {
    private val server = PublisherServer.start()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val pay = EyouGmPayV7.renew(activity)
    private val heard = mutableListOf<String>()

    /** What EyouApi.init and setOnGooglePayListener do, then the billing connection. */
    @Before
    fun connect() {
        // PlayStore is reached through its class rather than a per-test instance, so it is reset
        // first to keep products and purchases from earlier tests out.
        PlayStore.reset()
        PlayStore.addProduct("gem_100", "$0.99", "USD")
        LaunchMonitor.renew(activity).init(activity.getString(R.string.currency_code))
        pay.init()
        pay.setOnGooglePayListener(object : OnGooglePayListener {
            override fun onSuccess() { heard += "success" }
            override fun onFaile() { heard += "fail" }
        })
        awaitMain { pay.billingClient.isReady }
    }

    @After
    fun stop() = server.stop()

    private fun buy(sku: String) {
        // The close callback runs when the pay flow ends, so buy returns after both success and
        // failure.
        pay.googlePay(payParam(sku)) { heard += "closed" }
        awaitMain { "closed" in heard }
    }

    @Test
    fun emptySkuIsRefused() {
        buy("")
        // For an empty sku the flow only closes: the listener hears neither success nor fail, and
        // no order reaches the server.
        assertEquals(listOf("closed"), heard)
        assertTrue(server.orders.isEmpty())
        assertEquals("sku不能为0或空", ShadowToast.getTextOfLatestToast())
    }

    /** The pay-back button of a PayBackDialog's first row, once the list is laid out. */
    private fun Dialog.firstPayBack(): TextView {
        // Measuring and laying out the window at a fixed size makes the RecyclerView create its
        // rows. Without that, findViewHolderForAdapterPosition returns null and the !! throws.
        window!!.decorView.run { measure(0, 0); layout(0, 0, 1080, 1920) }
        val row = findViewById<RecyclerView>(R.id.lv_pay_pack_list).findViewHolderForAdapterPosition(0)!!.itemView
        return row.findViewById(R.id.tv_pay_back_operation)
    }

    @Test
    fun payBackListIsShownAndRedelivered() {
        // A refunded order for "u1", the same user that payParam uses, becomes the list's first
        // row.
        server.orders["9"] = mutableMapOf("user_id" to "u1", "sku" to "gem_100", "product_name" to "100 gems", "amount" to "0.99",
            "currency" to "USD", "status" to "refunded")
        EyouPayBack(activity, "s1", "r1", "u1")
        awaitMain { ShadowDialog.getLatestDialog() != null }
        val list = ShadowDialog.getLatestDialog()
        // buyNextFlow is called before the click because the pay-back button starts a purchase.
        PlayStore.buyNextFlow()
        list.firstPayBack().performClick()
        // The wait ends when some other dialog becomes the latest, that is, when the list has been
        // reopened.
        awaitMain { ShadowDialog.getLatestDialog() !== list }
        assertEquals("repaid", server.orders.getValue("9")["status"])
        // After the repayment PlayStore owns nothing, so the purchase was consumed.
        assertTrue(PlayStore.owned.isEmpty())
        assertTrue(!list.isShowing)
        // The reopened list's first row now shows the completed text on its button.
        assertEquals(activity.getString(R.string.pay_back_complete_text), ShadowDialog.getLatestDialog().firstPayBack().text)
    }

    @Test
    fun onePrice() {
        val prices = mutableListOf<String>()
        pay.querySkuDetailsAsync("gem_100", object : OnSkuDetailsListener {
            override fun onSuccess(price: String) { prices += price }
        })
        awaitMain { prices.isNotEmpty() }
        assertEquals(listOf("$0.99"), prices)
    }

    @Test
    fun severalPricesAndTheirCurrency() {
        PlayStore.addProduct("gem_500", "$4.99", "USD")
        val answers = mutableListOf<List<String>?>()
        val listener = object : OnMoreSkuDetailsListener {
            override fun querySuccess(list: List<SkuDetails>?) { answers += list?.map { it.price } }
            override fun queryFaile() {}
        }
        // The unknown sku is left out of the answer, so only the two known prices come back.
        pay.queryMoreSkuDetailsAsync(arrayListOf("gem_100", "gem_500", "unknown"), listener)
        pay.queryMoreSkuDetailsAsync(arrayListOf("gem_100", "gem_500"), "USD", listener)
        // Asking for EUR when the products are priced in USD makes querySuccess receive null.
        pay.queryMoreSkuDetailsAsync(arrayListOf("gem_100"), "EUR", listener)
        awaitMain { answers.size == 3 }
        // Answers are compared in call order, so the three queries must complete in the order they
        // were made.
        assertEquals(listOf(listOf("$0.99", "$4.99"), listOf("$0.99", "$4.99"), null), answers)
    }

    @Test
    fun morePayPageLoadsItsUrlAndClosesFromTheScript() {
        val intent = Intent(activity, MorePayActivity::class.java)
            .putExtra("roleId", "r1").putExtra("serverId", "s1").putExtra("sdkUid", "u1").putExtra("cText", "c1")
        // The page builds its URL from the four intent extras, with cText sent as Ctext.
        val page = Robolectric.buildActivity(MorePayActivity::class.java, intent).setup().get()
        val web = shadowOf(page.mWebView)
        assertEquals("https://mpay.paygate.example/index.php/Home/Index/index?gameid=1000100&serverid=s1&uid=u1&roleid=r1&ctype=1&Ctext=c1",
            web.lastLoadedUrl)
        (web.getJavascriptInterface("ncp") as MorePayActivity.JavaScriptInterface).closeJs()
        assertTrue(page.isFinishing)
    }
}
