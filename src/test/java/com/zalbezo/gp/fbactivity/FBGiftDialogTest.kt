/*
 * Opens the Facebook gifts dialog, with its like, share and invite tabs, against a PublisherServer
 * started for each test. Each tab is selected by clicking it, then the view pager is searched for
 * that tab's view. Share and invite start Facebook screens for a result, and answerFacebook hands
 * that result to FacebookManager.onActivityResult. The test then waits for the tab to reload from
 * the server.
 */
package com.zalbezo.gp.fbactivity

import com.zalbezo.gp.googlepay.awaitMain
import android.app.Activity
import android.view.View
import com.facebook.gamingservices.GameRequestDialog
import com.facebook.share.widget.ShareDialog
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.facebook.FacebookManager
import com.zalbezo.gp.fbactivity.ui.FBGiftDialog
import com.zalbezo.gp.fbactivity.ui.GiftInviteView
import com.zalbezo.gp.fbactivity.ui.GiftLikeView
import com.zalbezo.gp.fbactivity.ui.GiftShareView
import com.zalbezo.gp.utils.SpUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import publisher.PublisherServer

/**
 * The Facebook gifts dialog as EyouApi.startForGift opens it, against the stand-in server; Facebook's
 * share and friend picker answer through FacebookManager.onActivityResult, as EyouApi.onActivityResult
 * hands them on.
 */
@RunWith(RobolectricTestRunner::class)
class FBGiftDialogTest {
    private val server = PublisherServer.start()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun stop() = server.stop()

    /**
     * Asserting after awaitMain turns a wait that ended without the condition into a test failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        awaitMain(done)
        assertTrue(done())
    }

    /**
     * Pages load asynchronously after the tab is clicked. T is reified so the pager children can
     * be checked by type, and single() fails if the pager holds no such page or more than one.
     */
    private inline fun <reified T : View> FBGiftDialog.page(tab: View): T {
        tab.performClick()
        idleUntil { (0 until mGiftVp.childCount).any { mGiftVp.getChildAt(it) is T } }
        return (0 until mGiftVp.childCount).map { mGiftVp.getChildAt(it) }.filterIsInstance<T>().single()
    }

    private fun open(): FBGiftDialog {
        // Facebook is initialised before the dialog is built, since its tabs use FacebookManager.
        FacebookManager.initFacebook(activity)
        val dialog = FBGiftDialog(activity, "s1", "r1", "100001", "")
        // The adapter reaching three pages means all the tabs are in place.
        idleUntil { dialog.mGiftVp.adapter?.count == 3 }
        return dialog
    }

    /** Answers the Facebook screen that the app started last, as the user would. */
    private fun answerFacebook(resultCode: Int) {
        // This takes the activity the dialog started for a result and passes on its request code
        // and intent unchanged, so FacebookManager can match the answer to the right request.
        val started = shadowOf(activity).nextStartedActivityForResult
        FacebookManager.onActivityResult(started.requestCode, resultCode, started.intent)
    }

    @Test
    fun threeTabsShowTheirLists() {
        val dialog = open()
        val like = dialog.page<GiftLikeView>(dialog.mLikeRL)
        idleUntil { like.mAdapter.items.isNotEmpty() }
        assertEquals(0, dialog.mGiftVp.currentItem)
        // Of the three like tasks, only the first is complete.
        assertEquals(listOf("1", "0", "0"), like.mAdapter.items.map { it.complete })
        // The like tab keeps the Facebook page link the server returned.
        assertEquals("https://www.facebook.com/ugame", like.mFBLink)

        val share = dialog.page<GiftShareView>(dialog.mShareRL)
        idleUntil { share.mIsSend.isNotEmpty() }
        // Each tab selects its own pager page: like is 0, share 1, invite 2.
        assertEquals(1, dialog.mGiftVp.currentItem)
        assertEquals(activity.getString(R.string.share_gift_send), share.mShareGiftBtn.text.toString())

        val invite = dialog.page<GiftInviteView>(dialog.mInviteRL)
        idleUntil { invite.mAdapter.items.isNotEmpty() }
        assertEquals(2, dialog.mGiftVp.currentItem)
        // The invite targets are 1, 3 and 5 friends, and the count starts at 0 of 5.
        assertEquals(listOf("1", "3", "5"), invite.mAdapter.items.map { it.targetnum })
        assertEquals("Invited (0/5) friends", invite.mInviteFriendsTv.text.toString())
    }

    @Test
    fun shareSendsTheGiftAndUpdatesTheTab() {
        // One gift is in stock before the share, and a successful share should use it up.
        SpUtils.putSpValue(activity, "quantity", 1)
        val dialog = open()
        val share = dialog.page<GiftShareView>(dialog.mShareRL)
        // "0" means the gift has not been sent, so the button still offers to send it.
        idleUntil { share.mIsSend == "0" }

        share.mShareGiftBtn.performClick()
        // The share shows a Facebook share dialog carrying the page link.
        assertEquals("https://www.facebook.com/ugame", ShareDialog.shown.last().contentUrl.toString())
        answerFacebook(Activity.RESULT_OK)
        // After RESULT_OK the tab reloads, and mIsSend becomes "1".
        idleUntil { share.mIsSend == "1" }
        assertEquals(activity.getString(R.string.share_gift_hadsend), share.mShareGiftBtn.text.toString())
        val quantity: Int = SpUtils.getSpValue(activity, "quantity", -1)
        // The stored quantity drops from 1 to 0.
        assertEquals(0, quantity)
    }

    @Test
    fun inviteSavesTheFriendsAndReloads() {
        val dialog = open()
        val invite = dialog.page<GiftInviteView>(dialog.mInviteRL)
        idleUntil { invite.mAdapter.items.isNotEmpty() }

        // Rows only exist after the recycler lays them out, so the click waits for them.
        idleUntil { invite.mInviteRv.childCount > 0 }
        invite.mInviteRv.getChildAt(0).performClick()
        assertEquals("Come and play with me!", GameRequestDialog.shown.last().message)
        GameRequestDialog.recipients.clear()
        // These two friends are what the request reports as invited when the answer arrives.
        GameRequestDialog.recipients += listOf("fb1", "fb2")
        answerFacebook(Activity.RESULT_OK)
        // Two invited friends meet only the first target, 1, so the tasks read 1, 0, 0 and the
        // progress bar shows 2.
        idleUntil { invite.mInviteFriendsTv.text.toString() == "Invited (2/5) friends" }
        assertEquals(listOf("1", "0", "0"), invite.mAdapter.items.map { it.complete })
        assertEquals(2, invite.mInviteFriendsPb.progress)
    }
}
