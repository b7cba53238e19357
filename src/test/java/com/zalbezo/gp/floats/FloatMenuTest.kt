/*
 * Drives the float ball the SDK puts in its own window. It creates the ball through FloatManager,
 * taps and drags it with touch events, and opens its menu, which is a separate window. The test
 * then checks the dialogs and activities each menu item opens. Window views are read from the
 * activity's window manager shadow. Before each test the reset step rebuilds the FloatManager,
 * FloatLayout and EyouIM singletons and initialises LaunchMonitor.
 */
package com.zalbezo.gp.floats

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.WindowManagerImpl
import com.zalbezo.eyousdklib.R
import com.facebook.share.widget.ShareDialog
import com.zalbezo.gp.af.LaunchMonitor
import com.zalbezo.gp.facebook.FacebookManager
import com.zalbezo.gp.floats.ui.FloatLayout
import com.zalbezo.gp.floats.ui.FloatLayoutFactory
import com.zalbezo.gp.googlepay.awaitMain
import com.zalbezo.gp.im.EyouIM
import com.zalbezo.gp.im.ui.IMActivity
import com.zalbezo.gp.utils.SingletonHolder
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.setLastClickTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import publisher.PublisherServer
import java.time.Duration

/** The float ball: shown, dragged to an edge, its menu opening each page, its news dot, hidden. */
@RunWith(RobolectricTestRunner::class)
class FloatMenuTest {
    private val server = PublisherServer.start()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Robolectric keeps static state from test to test: each test starts with new float singletons. */
    @Before
    fun reset() {
        // Reflection sets the holder's private "instance" to null and puts back its "creator", so
        // the next getInstance builds a new object for the current activity.
        fun <A> reset(holder: SingletonHolder<*, A>, creator: (A) -> Any) = listOf("instance" to null, "creator" to creator).forEach { (name, value) ->
            SingletonHolder::class.java.getDeclaredField(name).apply { isAccessible = true }.set(holder, value)
        }
        reset(FloatManager, ::FloatManager)
        reset(FloatLayout, FloatLayoutFactory)
        reset(EyouIM, ::EyouIM)
        // The currency code comes from the string resource.
        LaunchMonitor.getInstance(activity).init(activity.getString(R.string.currency_code)) // as EyouApi.init does
    }

    @After
    fun stop() = server.stop()

    /**
     * These are all the views added to the activity's window manager, which includes the ball and
     * its menu.
     */
    private fun windowViews(): List<View> = Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager as WindowManagerImpl).views

    /** Touches the ball: each action at its point on the screen. */
    private fun touch(vararg steps: Pair<Int, Float>) = steps.forEach { (action, x) ->
        FloatLayout.getInstance(activity).dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 10f, 0))
    }

    /** Taps the ball; its menu, a window of its own. */
    private fun openMenu(): View {
        // A down and an up at the same point count as a tap, not a drag.
        touch(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_UP to 10f)
        // single() fails if the menu window is missing or appears twice.
        return windowViews().single { it.findViewById<View>(R.id.ll_float_main) != null }
    }

    /** Taps the ball and then the menu item. */
    private fun tapMenu(item: Int) {
        // The looper is idled after the click so the page the item opens is shown before the next
        // check.
        assertTrue(openMenu().findViewById<View>(item).performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun latestDialogHas(id: Int) = assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(id))

    @Test
    fun floatShownAndItsMenuOpensEachPage() {
        // The account the ball is created with is registered on the server, so the account page
        // has data to show.
        server.accounts["alice"] = PublisherServer.Account("200001", "alice", "secret1", "")
        FloatManager.getInstance(activity).createView("1", "2", "200001")
        assertTrue(windowViews().contains(FloatLayout.getInstance(activity)))
        // The account item opens a dialog containing the phone binding row.
        tapMenu(R.id.ll_float_account)
        latestDialogHas(R.id.bind_phone_rl)
        tapMenu(R.id.ll_float_customer)
        var started: Intent? = null
        // The intent is captured as soon as it appears, since nextStartedActivity removes it from
        // the queue.
        awaitMain { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(IMActivity::class.java.name, started?.component?.className)
    }

    @Test
    fun ballDraggedSnapsToTheNearerEdge() {
        FloatManager.getInstance(activity).createView()
        val ball = FloatLayout.getInstance(activity)
        val width = activity.resources.displayMetrics.widthPixels.toFloat()
        fun dragTo(x: Float): Int {
            // The ball is pressed at x 10, moved to x and released there. A second of looper time
            // lets the snap finish before x is read.
            touch(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to x, MotionEvent.ACTION_UP to x)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return (ball.layoutParams as WindowManager.LayoutParams).x
        }
        val right = dragTo(width - 40)
        // Dropped 40 px from the right, the ball ends at least its own width from the left edge of
        // the screen, so it sits at the right side. That side is also saved.
        assertTrue(right >= width - ball.width)
        assertTrue(SpUtils.isDisplayRight(activity))
        // Closed, the menu leaves the ball be; left alone for three seconds, it slides to hide.
        assertTrue(openMenu().findViewById<View>(R.id.ll_float_main).performClick())
        fun xAfter(millis: Long): Int {
            // This waits in real time and then runs the main looper, and only after that reads
            // where the ball sits.
            Thread.sleep(millis)
            shadowOf(Looper.getMainLooper()).idle()
            return (ball.layoutParams as WindowManager.LayoutParams).x
        }
        // 200 ms after the menu closes the ball has not moved. After 3000 ms more it has slid left
        // of its snapped position.
        assertEquals(right, xAfter(200))
        assertTrue(xAfter(3000) < right)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Dropped one pixel left of the middle (159 on a 320 px screen), the ball snaps to x 0 and
        // the left side is saved.
        assertEquals(0, dragTo(width / 2 - 1))
        assertFalse(SpUtils.isDisplayRight(activity))
    }

    @Test
    fun facebookPageOpensAndIsShared() {
        // The Facebook page the server sends is what both the open and the share use.
        server.flags["fb_page"] = "https://www.facebook.com/ugame"
        FacebookManager.initFacebook(activity)
        FloatManager.getInstance(activity).createView()
        tapMenu(R.id.ll_float_fb)
        val page = ShadowDialog.getLatestDialog()
        // The page row opens the Facebook page URL as an activity.
        page.findViewById<View>(R.id.fb_rl).performClick()
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("https://www.facebook.com/ugame", shadowOf(activity).nextStartedActivity.dataString)
        // The count is taken before the click, so a new share can be told apart from earlier ones.
        val shared = ShareDialog.shown.size
        page.findViewById<View>(R.id.share_rl).performClick()
        awaitMain { ShareDialog.shown.size > shared }
        assertEquals("https://www.facebook.com/ugame", ShareDialog.shown.last().contentUrl.toString())
    }

    @Test
    fun infoOpensTheBbsOnlyWhenOfferedAndTheAppsStorePage() {
        FloatManager.getInstance(activity).createView()
        tapMenu(R.id.ll_float_info)
        val info = ShadowDialog.getLatestDialog()
        val bbs = info.findViewById<View>(R.id.bbs_rl)
        bbs.performClick()
        // Without the isShowBBS flag the bbs row only shows a toast, and the info dialog stays the
        // latest dialog.
        assertEquals(activity.getString(R.string.no_bbs_text), ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog() === info)
        SpUtils.putSpValue(activity, "isShowBBS", "1")
        // The second tap follows the first at once, so the row's last click time is set back to 0
        // to keep it from being taken as a repeat.
        bbs.setLastClickTime(0)
        bbs.performClick()
        latestDialogHas(R.id.web)
        info.findViewById<View>(R.id.app_rl).performClick()
        // The app row opens the store page of com.zalbezo.app.
        assertEquals("market://details?id=com.zalbezo.app", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun newsDotShowsInTheMenuUntilTheInfoIsOpened() {
        FloatManager.getInstance(activity).createView()
        // upUIView turns on the news dot that the menu shows.
        FloatManager.getInstance(activity).upUIView()
        val menu = openMenu()
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.iv_customer_point).visibility)
        // Opening the info page clears the dot, and it stays hidden when the menu is opened again.
        menu.findViewById<View>(R.id.ll_float_info).performClick()
        assertEquals(View.GONE, openMenu().findViewById<View>(R.id.iv_customer_point).visibility)
    }

    @Test
    fun hideFloatRemovesIt() {
        FloatManager.getInstance(activity).createView()
        tapMenu(R.id.ll_float_hide)
        val confirm = ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_hide_confirm)
        assertTrue(confirm.performClick())
        // Confirming stores "1" under isFloatRemove and takes the ball out of the window manager.
        assertEquals("1", SpUtils.getSpValue(activity, "isFloatRemove", "0"))
        assertFalse(windowViews().contains(FloatLayout.getInstance(activity)))
    }
}
