/*
 * Exercises the services that EyouApi opens: the upgrade prompt, service flags, the language
 * picker and restart, the exit dialog, permissions and the portal pages. Each test reads dialogs
 * through ShadowDialog and started intents through the activity shadow. Each test builds a fresh
 * PublisherServer whose flags map decides what the SDK is offered, and stops it afterwards.
 * Asynchronous results are awaited with awaitMain and then asserted, so a wait that ends without
 * the condition fails the test.
 */
package com.zalbezo.gp

import com.zalbezo.gp.googlepay.awaitMain
import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.mivazo.ugame.MainActivity
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.config.ActiveInfoConfig
import com.zalbezo.gp.googlepay.renew
import com.zalbezo.gp.lang.EyouLang
import com.zalbezo.gp.lang.service.killSelfService
import com.zalbezo.gp.listener.OnLangListener
import com.zalbezo.gp.listener.OnPermissionListener
import com.zalbezo.gp.permission.EyouPermission
import com.zalbezo.gp.permission.ui.ExitGameDialog
import com.zalbezo.gp.service.callback.OnRequestServiceListener
import com.zalbezo.gp.service.controller.ServiceController
import com.zalbezo.gp.upgrade.EyouUpGrade
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.SystemUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import org.json.JSONObject
import publisher.PublisherServer
import java.time.Duration
import com.zalbezo.common.R as CommonR

/**
 * The services that EyouApi opens besides login, float, pay and Facebook gifts, each through EyouApi
 * or the classes that it calls, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class EyouServicesTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, and stop()
     * shuts it down.
     */
    private val server = PublisherServer.start()
    /**
     * The controller is kept so the permission tests can drive pause and resume later.
     */
    private val controller = Robolectric.buildActivity(Activity::class.java).setup()
    private val activity = controller.get()

    @After
    fun stop() = server.stop()

    /**
     * The assert fails the test if awaitMain returns while the condition still does not hold.
     */
    private fun waitFor(done: () -> Boolean) {
        awaitMain(done)
        assertTrue(done())
    }

    /**
     * performClick returns true only when the view has a click listener, so a dead button fails
     * the test.
     */
    private fun Dialog.click(id: Int) = assertTrue(findViewById<View>(id).performClick())

    @Test
    fun upgradeOnOfferShowsTheDialogWhoseUpdateOpensTheStore() {
        server.flags["latest_version"] = "1.1"
        // Setting upgrade_url to the package name makes the update button lead to this app's own
        // store page, as checked below.
        server.flags["upgrade_url"] = activity.packageName
        EyouUpGrade.renew(activity).getUpGrade()
        assertEquals(activity.packageName, SystemUtils.getAppPackage())
        // The test waits both for the dialog and for the server to receive a report whose flag key
        // begins "installed:".
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && server.flags.keys.any { it.startsWith("installed:") } }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.upgrade_tip), dialog.findViewById<TextView>(CommonR.id.common_dialog_title).text)
        // The installed version reads as 1.0, while the server offers 1.1.
        assertEquals("Version 1.1 is out (you have 1.0).", dialog.findViewById<TextView>(CommonR.id.common_dialog_message).text)
        // An optional upgrade keeps the negative button, so the player can decline.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(CommonR.id.common_dialog_negative).visibility)
        // While the upgrade is offered, "1" is stored under isShowFloat.
        assertEquals("1", SpUtils.getSpValue(activity, "isShowFloat", ""))
        dialog.click(CommonR.id.common_dialog_positive)
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)

        // A compulsory upgrade offers no way past it.
        server.flags["force_upgrade"] = "1"
        // The same server now also sends force_upgrade 1. Because the dialog instance changes, the
        // wait below can tell the new one apart.
        EyouUpGrade.renew(activity).getUpGrade()
        waitFor { ShadowDialog.getLatestDialog() !== dialog }
        // With force_upgrade set, the negative button is gone and the only choice left is to
        // update.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(CommonR.id.common_dialog_negative).visibility)
    }

    @Test
    fun serviceFlagsReachTheListenerInTheirPlaces() {
        server.flags["paymentflag"] = "1"
        server.flags["del_account_flag"] = "1"
        server.flags["af_report_topup"] = "1"
        var config: ActiveInfoConfig? = null
        // The listener gets the parsed config on success. onRequestServiceError is left empty, so
        // on an error the wait below times out.
        ServiceController().getActiveInfo(activity, "s1", "r1", "1001", object : OnRequestServiceListener {
            override fun onRequestServiceSuccess(activeInfoConfig: ActiveInfoConfig) { config = activeInfoConfig }
            override fun onRequestServiceError(error: String) {}
        })
        waitFor { config != null }
        with(config!!) {
            // Only the two flags the server set come out true: paymentflag sets isMorePayShow and
            // del_account_flag sets isDeleteAccountShow. The Facebook, evaluation and offline
            // flags stay false.
            assertEquals(listOf(false, true, false, true, false), listOf(isFbShow, isMorePayShow, isEvalShow, isDeleteAccountShow, isOfflineFlagShow))
        }
        // The AppsFlyer top-up switch that a purchase reads.
        assertEquals(listOf("1", "1"), listOf("paymentflag", "af_report_topup").map { SpUtils.getSpValue(activity, it, "") })
    }

    @Test
    fun languagePickerStoresTheChoiceThatTheGameThenUses() {
        var chosen = false
        EyouLang.init().showLangDialog(activity, object : OnLangListener {
            override fun onSuccess() { chosen = true }
        })
        val picker = ShadowDialog.getLatestDialog()
        // Spanish is picked from the first dialog.
        picker.click(R.id.tv_lang_es_select)
        // The device speaks English, so Spanish is asked for once more.
        val confirm = ShadowDialog.getLatestDialog()
        // The confirmation is a second dialog, not the picker updated in place.
        assertNotSame(picker, confirm)
        assertEquals(activity.getString(R.string.lang_en_to_es), confirm.findViewById<TextView>(CommonR.id.common_dialog_message).text)
        confirm.click(CommonR.id.common_dialog_positive)
        assertTrue(chosen)
        // Confirming closes the picker as well as the confirmation.
        assertFalse(picker.isShowing)
        // The choice is stored with its region, "es-MX", and an activity created afterwards reads
        // it. Its configuration then reports the language "es".
        assertEquals("es-MX", SpUtils.getSpValue(activity, "lang", ""))
        val game = Robolectric.buildActivity(MainActivity::class.java).create().get()
        assertEquals("es", game.resources.configuration.locales[0].language)
    }

    @Test
    fun languageSwitchRestartsTheGame() {
        // The game runs as its own process, with pid 4242, under this package name. The service
        // must find it by the package name it is given.
        val gameProcess = ActivityManager.RunningAppProcessInfo(activity.packageName, 4242, null)
        shadowOf(activity.getSystemService(ActivityManager::class.java)).setProcesses(listOf(gameProcess))
        // As EyouApi.switchLang starts it, the delay as text (here a longer one).
        val intent = Intent().putExtra("PackageName", activity.packageName).putExtra("Delayed", "2000")
        // Starting the command makes the service read the package name and the delay from the
        // intent.
        val service = Robolectric.buildService(killSelfService::class.java, intent).create().startCommand(0, 1).get()
        // The process is killed synchronously, before any delay passes.
        assertTrue(ShadowProcess.wasKilled(4242))
        // At 1999 ms of looper time nothing has started yet. One more millisecond, 2000 in total,
        // starts MainActivity, matching the "2000" extra.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999))
        assertEquals(null, shadowOf(service.application).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(MainActivity::class.java.name, shadowOf(service.application).nextStartedActivity.component!!.className)
        // The service stops itself once it has relaunched the game.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun exitConfirmationStaysOrEndsTheGame() {
        val exitGame = ExitGameDialog(activity)
        exitGame.onShow()
        val exit = ShadowDialog.getLatestDialog()
        // The positive button keeps the player in the game: the dialog closes and the activity
        // does not finish.
        exit.click(R.id.tv_pos)
        assertFalse(exit.isShowing || activity.isFinishing)
        exitGame.onShow()
        // The second onShow reuses the same dialog object. Its negative button finishes the
        // activity and kills the app's own process.
        exit.click(R.id.tv_neg)
        assertTrue(activity.isFinishing && ShadowProcess.wasKilled(android.os.Process.myPid()))
    }

    @Test
    fun permissionDeniedAsksAgainThenSendsToTheSettings() {
        val heard = mutableListOf<String>()
        val listener = object : OnPermissionListener {
            override fun onSuccess() { heard += "success" }
            override fun onFail() { heard += "fail" }
        }
        // One of two granted: one failure and one retry dialog.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // CAMERA will show a rationale, so refusing it leads to the retry dialog rather than to
        // the settings.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        EyouApi.requestPermission(activity, arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), listener)
        // The listener is heard only after the activity goes through pause and resume.
        controller.pause().resume()
        // RECORD_AUDIO is granted but CAMERA is not, so the whole request fails once.
        assertEquals(listOf("fail"), heard)
        // The first refusal shows exactly one dialog. It is dismissed so that the next dialog read
        // is the retry dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        ShadowDialog.getLatestDialog().dismiss()
        heard.clear()
        EyouApi.requestPermission(activity, arrayOf(Manifest.permission.CAMERA), listener)
        controller.pause().resume()
        assertEquals(listOf("fail"), heard)
        val retry = ShadowDialog.getLatestDialog()
        // After a second refusal the retry dialog carries the rationale text.
        assertEquals(activity.getString(R.string.permission_message_permission_rationale_text), retry.findViewById<TextView>(CommonR.id.common_dialog_message).text)
        // Its negative button is the one that asks for the permission again.
        retry.click(CommonR.id.common_dialog_negative)
        // Refused again, for good this time: only the settings can grant it now.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false)
        controller.pause().resume()
        assertEquals(listOf("fail", "fail"), heard)
        // With no rationale left, the next dialog's positive button opens this app's details page
        // in the system settings.
        ShadowDialog.getLatestDialog().click(CommonR.id.common_dialog_positive)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun startPermissionScreenAsksForTheMediaAndNotifications() {
        var granted = false
        EyouPermission.init().showPermissionDialog(activity, object : OnPermissionListener {
            override fun onSuccess() { granted = true }
            override fun onFail() {}
        })
        val screen = ShadowDialog.getLatestDialog()
        // The next button requests four permissions at once, in the order listed.
        screen.click(R.id.next_rl)
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions
        assertEquals(listOf(EyouPermission.READ_MEDIA_IMAGES, EyouPermission.READ_MEDIA_VIDEO, EyouPermission.READ_MEDIA_AUDIO, EyouPermission.POST_NOTIFICATIONS), asked.toList())
        shadowOf(activity.application).grantPermissions(*asked)
        // Once all four are granted and the activity resumes, onSuccess runs and the screen
        // closes.
        controller.pause().resume()
        assertTrue(granted)
        assertFalse(screen.isShowing)
    }

    /** The portal page that the latest dialog loads: its name and its fields. */
    private fun portalPage(): Pair<String, JSONObject> {
        // The page is whatever the web view of the latest dialog loaded last.
        val url = shadowOf(ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.web)).lastLoadedUrl
        // The URL path after the fixed prefix names the page. The text after "/?secret=" is
        // Base64.
        val (page, secret) = url.removePrefix("https://www.sdk-portal.example/v2/sdk/").split("/?secret=")
        // Flag 0 is Base64.DEFAULT. The decoded bytes are a JSON object holding the player's
        // fields.
        return page to JSONObject(String(android.util.Base64.decode(secret, 0)))
    }

    @Test
    fun bbsOpensWhenOfferedAndOfflineEventsForThePlayer() {
        EyouApi.openBbs(activity, "s1", "r1", "u1")
        // Without the isShowBBS flag, openBbs only shows a toast and opens no dialog.
        assertEquals(activity.getString(R.string.no_bbs_text), ShadowToast.getTextOfLatestToast())
        assertEquals(null, ShadowDialog.getLatestDialog())
        // openBbsV2 opens the bbs page whether or not the flag is set.
        EyouApi.openBbsV2(activity, "s1", "r1", "u1")
        assertEquals("bbs", portalPage().first)
        SpUtils.putSpValue(activity, "isShowBBS", "1") // as the service flags set it
        val v2 = ShadowDialog.getLatestDialog()
        EyouApi.openBbs(activity, "s1", "r1", "u1")
        // Once the flag is "1", openBbs opens a new dialog showing the same bbs page.
        assertTrue(ShadowDialog.getLatestDialog() !== v2 && portalPage().first == "bbs")
        EyouApi.showOfflineActivity(activity, "s1", "r1", "u1")
        val (page, fields) = portalPage()
        // The offline page gets the server, role and user ids passed in, and the gameid from the
        // zalbezo_id string resource.
        assertEquals(listOf("offline", "s1", "r1", "u1", activity.getString(R.string.zalbezo_id)),
            listOf(page) + listOf("serverid", "roleid", "uid", "gameid").map { fields.getString(it) })
    }
}
