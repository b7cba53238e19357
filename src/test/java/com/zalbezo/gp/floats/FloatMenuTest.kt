package com.zalbezo.gp.floats

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManagerImpl
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.af.LaunchMonitor
import com.zalbezo.gp.floats.ui.FloatLayout
import com.zalbezo.gp.floats.ui.FloatLayoutFactory
import com.zalbezo.gp.im.EyouIM
import com.zalbezo.gp.im.ui.IMActivity
import com.zalbezo.gp.utils.SingletonHolder
import com.zalbezo.gp.utils.SpUtils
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
import org.robolectric.shadows.ShadowWindowManagerImpl
import publisher.PublisherServer

/** The float ball: shown, its menu opening each page, hidden. */
@RunWith(RobolectricTestRunner::class)
class FloatMenuTest {
    private val server = PublisherServer.start()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Robolectric keeps static state from test to test: each test starts with new float singletons. */
    @Before
    fun reset() {
        fun <A> reset(holder: SingletonHolder<*, A>, creator: (A) -> Any) = listOf("instance" to null, "creator" to creator).forEach { (name, value) ->
            SingletonHolder::class.java.getDeclaredField(name).apply { isAccessible = true }.set(holder, value)
        }
        reset(FloatManager, ::FloatManager)
        reset(FloatLayout, FloatLayoutFactory)
        reset(EyouIM, ::EyouIM)
        LaunchMonitor.getInstance(activity).init(activity.getString(R.string.currency_code)) // as EyouApi.init does
    }

    @After
    fun stop() = server.stop()

    private fun windowViews(): List<View> = Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager as WindowManagerImpl).views

    /** Taps the ball and then the menu item; the menu is a window of its own. */
    private fun tapMenu(item: Int) {
        val ball = FloatLayout.getInstance(activity)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            ball.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10f, 10f, 0))
        }
        val menuItem = windowViews().mapNotNull { it.findViewById<View>(item) }.single()
        assertTrue(menuItem.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun latestDialogHas(id: Int) = assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(id))

    @Test
    fun floatShownAndItsMenuOpensEachPage() {
        server.accounts["alice"] = PublisherServer.Account("200001", "alice", "secret1", "")
        FloatManager.getInstance(activity).createView("1", "2", "200001")
        assertTrue(windowViews().contains(FloatLayout.getInstance(activity)))
        tapMenu(R.id.ll_float_account)
        latestDialogHas(R.id.bind_phone_rl)
        tapMenu(R.id.ll_float_fb)
        latestDialogHas(R.id.fb_rl)
        tapMenu(R.id.ll_float_info)
        latestDialogHas(R.id.bbs_rl)
        tapMenu(R.id.ll_float_customer)
        val end = System.currentTimeMillis() + 10_000
        var started = shadowOf(activity).nextStartedActivity
        while (started == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            started = shadowOf(activity).nextStartedActivity
        }
        assertEquals(IMActivity::class.java.name, started?.component?.className)
    }

    @Test
    fun hideFloatRemovesIt() {
        FloatManager.getInstance(activity).createView()
        tapMenu(R.id.ll_float_hide)
        val confirm = ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_hide_confirm)
        assertTrue(confirm.performClick())
        assertEquals("1", SpUtils.getSpValue(activity, "isFloatRemove", "0"))
        assertFalse(windowViews().contains(FloatLayout.getInstance(activity)))
    }
}
