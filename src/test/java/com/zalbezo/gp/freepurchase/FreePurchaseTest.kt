/*
 * Exercises EyouFreePurchase's free-purchase event under Robolectric with a PublisherServer
 * started per test. getFreePurchaseInfo with a PayParam opens a dialog whose content depends on
 * the user id and on the server's orders and flags. That dialog's buttons open confirm dialogs,
 * and their answers show in CommonDialog messages. Orders are seeded straight into server.orders,
 * and because the server changes the seeded map in place, tests read statuses from the map they
 * seeded.
 */
package com.zalbezo.gp.freepurchase

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.PlayStore
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.af.LaunchMonitor
import com.zalbezo.gp.googlepay.EyouGmPayV7
import com.zalbezo.gp.googlepay.awaitMain
import com.zalbezo.gp.googlepay.payParam
import com.zalbezo.gp.googlepay.renew
import com.zalbezo.gp.widget.CommonDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import publisher.PublisherServer

/** The free-purchase event through EyouFreePurchase as EyouApi.freePurchase calls it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class FreePurchaseTest {
    private val server = PublisherServer.start()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * renew swaps the SingletonHolder's instance for one bound to this test's Activity.
     */
    private val freePurchase = EyouFreePurchase.renew(activity)

    @After
    fun stop() = server.stop()

    /** Waits for a dialog shown after the latest one, then returns it. */
    private fun nextDialog(): Dialog {
        // Counting shown dialogs first lets the wait detect a newly shown dialog even if it looks
        // like an earlier one. Requiring CommonDialog skips any other kind of dialog shown in
        // between.
        val shown = ShadowDialog.getShownDialogs().size
        awaitMain { ShadowDialog.getShownDialogs().size > shown && ShadowDialog.getLatestDialog() is CommonDialog }
        return ShadowDialog.getLatestDialog()
    }

    private fun open(sdkUid: String = "u1"): Dialog {
        val shown = ShadowDialog.getShownDialogs().size
        // An empty sdkUid leads to the "No user" message.
        freePurchase.getFreePurchaseInfo(payParam("free_pack", sdkUid))
        awaitMain { ShadowDialog.getShownDialogs().size > shown }
        return ShadowDialog.getLatestDialog()
    }

    private fun Dialog.message() = findViewById<TextView>(com.zalbezo.common.R.id.common_dialog_message).text.toString()

    /** Clicks a view of the dialog, then confirms the dialog that it opens; returns the answer's dialog. */
    private fun Dialog.clickAndConfirm(id: Int): Dialog {
        findViewById<View>(id).performClick()
        // The click opens a confirm dialog, and its positive button sends the request.
        ShadowDialog.getLatestDialog().findViewById<View>(com.zalbezo.common.R.id.common_dialog_positive).performClick()
        return nextDialog()
    }

    /**
     * The paid order is stored under id "7", and also returns that same map, so a test sees the
     * statuses the server writes into it.
     */
    private fun paidOrder() = mutableMapOf("sku" to "free_pack", "user_id" to "u1", "role_id" to "r1", "status" to "paid")
        .also { server.orders["7"] = it }

    @Test
    fun infoOpensEachOfItsDialogs() {
        assertEquals("No user", open(sdkUid = "").message())

        // Paying goes through EyouGmPayV7, so billing is set up as PayTest sets it up and is
        // awaited before the pay click.
        PlayStore.reset()
        PlayStore.addProduct("free_pack", "$0.99", "USD")
        PlayStore.buyNextFlow()
        LaunchMonitor.renew(activity).init(activity.getString(R.string.currency_code))
        EyouGmPayV7.renew(activity).init()
        awaitMain { EyouGmPayV7.getInstance(activity).billingClient.isReady }
        open().findViewById<View>(R.id.tv_pay).performClick()
        // A dialog with a refund button appears once the purchase is recorded, and by then the
        // server holds exactly one order, marked paid.
        awaitMain { ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_refund) != null }
        assertEquals("paid", server.orders.values.single()["status"])

        server.orders.clear()
        // Orders are cleared first, so only the expired flag decides what the next open shows.
        server.flags["free_buy_expired"] = "1"
        assertEquals(activity.getString(R.string.activity_expired), open().message())
    }

    @Test
    fun refund() {
        val order = paidOrder()
        val action = open()
        assertEquals(activity.getString(R.string.refund_success_text), action.clickAndConfirm(R.id.tv_refund).message())
        // A refund sets refund_status to "2" and leaves giftpack_status at "0".
        assertEquals(listOf("2", "0"), listOf(order["refund_status"], order["giftpack_status"]))
        action.findViewById<View>(R.id.tv_gift_received).performClick()
        // After a refund the gift button reports that the gift cannot be received.
        assertEquals(activity.getString(R.string.giftback_not_receive_text), ShadowDialog.getLatestDialog().message())
    }

    @Test
    fun giftBack() {
        val order = paidOrder()
        val action = open()
        assertEquals(activity.getString(R.string.giftback_has_received_text), action.clickAndConfirm(R.id.tv_gift_received).message())
        // Receiving the gift sets the reverse pair: giftpack_status "2" and refund_status "0".
        assertEquals(listOf("0", "2"), listOf(order["refund_status"], order["giftpack_status"]))
    }
}
