package com.zalbezo.gp

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import android.widget.VideoView
import com.adjust.sdk.Adjust
import com.mivazo.ugame.MainActivity
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.config.ActiveInfoConfig
import com.zalbezo.gp.googlepay.renew
import com.zalbezo.gp.im.EyouIM
import com.zalbezo.gp.im.ui.IMActivity
import com.zalbezo.gp.lang.EyouLang
import com.zalbezo.gp.lang.service.killSelfService
import com.zalbezo.gp.listener.OnLangListener
import com.zalbezo.gp.listener.OnPermissionListener
import com.zalbezo.gp.permission.EyouPermission
import com.zalbezo.gp.permission.PermissionManager
import com.zalbezo.gp.permission.ui.ExitGameDialog
import com.zalbezo.gp.privacy.ui.PrivacyDialog
import com.zalbezo.gp.service.callback.OnRequestServiceListener
import com.zalbezo.gp.service.controller.ServiceController
import com.zalbezo.gp.splash.ui.SplashDialog
import com.zalbezo.gp.upgrade.EyouUpGrade
import com.zalbezo.gp.utils.SpUtils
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
import publisher.PublisherServer
import java.time.Duration
import com.zalbezo.common.R as CommonR

/**
 * The services that EyouApi opens besides login, float, pay and Facebook gifts, each through the
 * classes that EyouApi calls (EyouApi itself joins the build with the engine bridge), against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class EyouServicesTest {
    private val server = PublisherServer.start()
    private val controller = Robolectric.buildActivity(Activity::class.java).setup()
    private val activity = controller.get()

    @After
    fun stop() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun Dialog.click(id: Int) = assertTrue(findViewById<View>(id).performClick())

    @Test
    fun splashShownAtInitClosesOnTheSecondResume() {
        val splashDialog = SplashDialog.renew(activity)
        splashDialog.show()
        val splash = ShadowDialog.getLatestDialog()
        assertTrue(splash.isShowing)
        assertTrue(splash.findViewById<VideoView>(R.id.vv_splash).isPlaying)
        splashDialog.dismiss()
        assertTrue(splash.isShowing)
        splashDialog.dismiss()
        assertFalse(splash.isShowing)
    }

    @Test
    fun upgradeOnOfferShowsTheDialogWhoseUpdateOpensTheStore() {
        server.flags["latest_version"] = "1.1"
        server.flags["upgrade_url"] = activity.packageName
        EyouUpGrade.renew(activity).getUpGrade()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && server.flags.keys.any { it.startsWith("installed:") } }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.upgrade_tip), dialog.findViewById<TextView>(CommonR.id.common_dialog_title).text)
        assertEquals("Version 1.1 is out (you have 1.0).", dialog.findViewById<TextView>(CommonR.id.common_dialog_message).text)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(CommonR.id.common_dialog_negative).visibility)
        assertEquals("1", SpUtils.getSpValue(activity, "isShowFloat", ""))
        dialog.click(CommonR.id.common_dialog_positive)
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun serviceFlagsReachTheListenerInTheirPlaces() {
        server.flags["paymentflag"] = "1"
        server.flags["del_account_flag"] = "1"
        var config: ActiveInfoConfig? = null
        ServiceController().getActiveInfo(activity, "s1", "r1", "1001", object : OnRequestServiceListener {
            override fun onRequestServiceSuccess(activeInfoConfig: ActiveInfoConfig) { config = activeInfoConfig }
            override fun onRequestServiceError(error: String) {}
        })
        waitFor { config != null }
        with(config!!) {
            assertEquals(listOf(false, true, false, true, false), listOf(isFbShow, isMorePayShow, isEvalShow, isDeleteAccountShow, isOfflineFlagShow))
        }
        assertEquals("1", SpUtils.getSpValue(activity, "paymentflag", ""))
    }

    @Test
    fun languagePickerStoresTheChoiceThatTheGameThenUses() {
        var chosen = false
        EyouLang.init().showLangDialog(activity, object : OnLangListener {
            override fun onSuccess() { chosen = true }
        })
        val picker = ShadowDialog.getLatestDialog()
        picker.click(R.id.tv_lang_es_select)
        // The device speaks English, so Spanish is asked for once more.
        val confirm = ShadowDialog.getLatestDialog()
        assertNotSame(picker, confirm)
        assertEquals(activity.getString(R.string.lang_en_to_es), confirm.findViewById<TextView>(CommonR.id.common_dialog_message).text)
        confirm.click(CommonR.id.common_dialog_positive)
        assertTrue(chosen)
        assertFalse(picker.isShowing)
        assertEquals("es-MX", SpUtils.getSpValue(activity, "lang", ""))
        val game = Robolectric.buildActivity(MainActivity::class.java).create().get()
        assertEquals("es", game.resources.configuration.locales[0].language)
    }

    @Test
    fun languageSwitchRestartsTheGame() {
        val gameProcess = ActivityManager.RunningAppProcessInfo(activity.packageName, 4242, null)
        shadowOf(activity.getSystemService(ActivityManager::class.java)).setProcesses(listOf(gameProcess))
        // As EyouApi.switchLang starts it.
        val intent = Intent().putExtra("PackageName", activity.packageName).putExtra("Delayed", "1000")
        val service = Robolectric.buildService(killSelfService::class.java, intent).create().startCommand(0, 1).get()
        assertTrue(ShadowProcess.wasKilled(4242))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(MainActivity::class.java.name, shadowOf(service.application).nextStartedActivity.component!!.className)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun termsPageAndExitConfirmation() {
        PrivacyDialog(activity, "privacy")
        val terms = ShadowDialog.getLatestDialog()
        assertEquals("https://www.game-portal.example/home/sdk/privacyPolicy?region=en", shadowOf(terms.findViewById<WebView>(R.id.web)).lastLoadedUrl)
        val exitGame = ExitGameDialog(activity)
        exitGame.onShow()
        val exit = ShadowDialog.getLatestDialog()
        exit.click(R.id.tv_pos)
        assertFalse(exit.isShowing || activity.isFinishing)
        exitGame.onShow()
        exit.click(R.id.tv_neg)
        assertTrue(activity.isFinishing && ShadowProcess.wasKilled(android.os.Process.myPid()))
    }

    /** EyouApi.requestPermission's listener: the caller's, behind EyouApiPermissionListener. */
    private fun requestCamera(heard: MutableList<String>) =
        PermissionManager.requestPermission(activity, arrayOf(Manifest.permission.CAMERA), EyouApiPermissionListener(activity, object : OnPermissionListener {
            override fun onSuccess() { heard += "success" }
            override fun onFail() { heard += "fail" }
        }))

    @Test
    fun permissionGrantedIsReportedAndTracked() {
        val heard = mutableListOf<String>()
        requestCamera(heard)
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        controller.pause().resume()
        assertEquals(listOf("success"), heard)
        assertEquals(activity.getString(R.string.sdk_preview), Adjust.trackedEvents.last().eventToken)
    }

    @Test
    fun permissionDeniedAsksAgainThenSendsToTheSettings() {
        val heard = mutableListOf<String>()
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        requestCamera(heard)
        controller.pause().resume()
        assertEquals(listOf("fail"), heard)
        val retry = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.permission_message_permission_rationale_text), retry.findViewById<TextView>(CommonR.id.common_dialog_message).text)
        retry.click(CommonR.id.common_dialog_negative)
        // Refused again, for good this time: only the settings can grant it now.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false)
        controller.pause().resume()
        assertEquals(listOf("fail", "fail"), heard)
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
        screen.click(R.id.next_rl)
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions
        assertEquals(listOf(EyouPermission.READ_MEDIA_IMAGES, EyouPermission.READ_MEDIA_VIDEO, EyouPermission.READ_MEDIA_AUDIO, EyouPermission.POST_NOTIFICATIONS), asked.toList())
        shadowOf(activity.application).grantPermissions(*asked)
        controller.pause().resume()
        assertTrue(granted)
        assertFalse(screen.isShowing)
    }

    @Test
    fun customerServiceRegistersAPlayerWithoutAccountAndOpensTheImPage() {
        EyouIM.renew(activity).getCustomerToken("s1", "r1", "0")
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        val uid = server.accounts.values.single().uid
        assertEquals(IMActivity::class.java.name, opened.component!!.className)
        assertEquals(listOf("s1", "r1", uid), listOf("serverId", "roleId", "sdkUid").map { opened.getStringExtra(it) })
        val token = opened.getStringExtra("token")!!
        assertTrue(token.startsWith("im-"))
        val page = Robolectric.buildActivity(IMActivity::class.java, opened).setup().get()
        val web = page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals("${server.url}im?token=$token&roleId=r1&serverId=s1&sdkUid=$uid", shadowOf(web).lastLoadedUrl)
    }
}
