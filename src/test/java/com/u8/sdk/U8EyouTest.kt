/*
 * Runs the manifest's real plugin list against a local PublisherServer, driving U8Unity3DHelper
 * the way a game would. It checks the engine messages, the server's accounts and orders, the
 * started pages and dialogs, and what PlayStore, Adjust, AppsFlyerLib and JsbBridge recorded. Each
 * test gets its own server. startApp resets the U8 singletons, restores u8_plugins and starts
 * MainActivity, then rebinds the SDK's singletons to that activity. later() clears the click
 * throttle before any engine call that would follow another too closely, and asynchronous results
 * are awaited with awaitMain on a condition.
 */
package com.u8.sdk

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerImpl
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import android.widget.VideoView
import com.adjust.sdk.Adjust
import com.android.billingclient.api.PlayStore
import com.appsflyer.AppsFlyerLib
import com.cocos.lib.JsbBridge
import com.facebook.FacebookSdk
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.mivazo.ugame.MainActivity
import com.u8.sdk.h5.U8H5Helper
import com.u8.sdk.unity3d.U8Unity3DHelper
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.EyouSDK
import com.zalbezo.gp.adjust.AdjustMonitor
import com.zalbezo.gp.af.LaunchMonitor
import com.zalbezo.gp.floats.FloatManager
import com.zalbezo.gp.floats.ui.FloatLayout
import com.zalbezo.gp.freepurchase.EyouFreePurchase
import com.zalbezo.gp.googlepay.EyouGmPayV7
import com.zalbezo.gp.googlepay.awaitMain
import com.zalbezo.gp.googlepay.renew
import com.zalbezo.gp.googlepay.ui.MorePayActivity
import com.zalbezo.gp.im.EyouIM
import com.zalbezo.gp.im.ui.IMActivity
import com.zalbezo.gp.lang.service.killSelfService
import com.zalbezo.gp.listener.OnPermissionListener
import com.zalbezo.gp.service.EyouService
import com.zalbezo.gp.splash.ui.SplashDialog
import com.zalbezo.gp.upgrade.EyouUpGrade
import com.zalbezo.gp.utils.ButtonUtil
import com.zalbezo.gp.utils.SpUtils
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerImpl
import publisher.PublisherServer
import java.io.File
import java.time.Duration
import com.zalbezo.common.R as CommonR

/**
 * The engine's calls into the Unity bridge (and one Cocos Creator run) through the plugins that the
 * manifest's u8_plugins names, EyouUserPlugin and EyouGeneralPlugin, to U8EyouSDK and the account
 * SDK, against the stand-in server, and the results back to the engine. The SDK's inner paths have
 * their own tests under com.zalbezo.gp: these check the joins.
 */
@RunWith(RobolectricTestRunner::class)
class U8EyouTest {
    /**
     * A new server per test instance, stopped in stop(), so accounts, orders and flags do not
     * carry over.
     */
    private val server = PublisherServer.start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Server and role ids that the function calls pass as params.
     */
    private val ids = """{"server_id":"s1","role_id":"r1"}"""
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun startApp() {
        // Read before reset, which blanks u8_plugins, so the manifest's real plugin list can be
        // put back.
        val plugins = SDKTools.getMetaData(app, "u8_plugins")
        U8TestSupport.reset()
        U8TestSupport.setMetaData("u8_plugins", plugins)
        // A device's package manager lists the app's signing certificate, which EyouApi.init's hashKey logs.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature(byteArrayOf(1, 2, 3)))
        // Clears PlayStore state left by earlier tests.
        PlayStore.reset()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // The SDK's singletons, bound to this run's activity.
        SplashDialog.renew(activity); LaunchMonitor.renew(activity); AdjustMonitor.renew(activity); EyouGmPayV7.renew(activity)
        EyouUpGrade.renew(activity); EyouService.renew(activity); EyouIM.renew(activity); FloatManager.renew(activity); FloatLayout.renew(activity)
        EyouFreePurchase.renew(activity)
        // Set last so every engine message goes to GameRoot.OnSdkCallback.
        U8Unity3DHelper.setOnCallbackInfo("GameRoot", "OnSdkCallback")
        // Clears the throttle so the test's first engine call is not dropped.
        later()
    }

    @After
    fun stop() = server.stop()

    /** The SDK drops a call that comes within half a second of the last: the engine's calls are further apart. */
    private fun later() = ButtonUtil::class.java.getDeclaredField("lastClickTime").run { isAccessible = true; setLong(null, 0L) }

    /**
     * Missing keys read as an empty string, which the waits use as not yet set.
     */
    private fun sp(key: String) = SpUtils.getSpValue(activity, key, "")

    /**
     * Built with JSONObject so the expected text has the app's key order and escaping; ret_data is
     * a string, so its JSON appears quoted.
     */
    private fun engineGot(type: Int, code: Int, data: String) =
        assertEquals("GameRoot.OnSdkCallback: " + JSONObject().put("callback_type", type).put("ret_code", code).put("ret_data", data),
            U8TestSupport.lastMessage())

    /** The player logs in to a new account in the dialog that the engine's login opens; its uid. */
    private fun login(): String {
        // The account is put on the server, keyed by user name, before the dialog opens.
        val account = PublisherServer.Account(server.newId(), "alice", "secret1", "").also { server.accounts["alice"] = it }
        U8Unity3DHelper.login("")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_username).setText("alice")
        dialog.findViewById<EditText>(R.id.et_pwd).setText("secret1")
        dialog.findViewById<View>(R.id.tv_login).performClick()
        // The login answer comes asynchronously, so the test waits until the bridge reports a user
        // id.
        awaitMain { U8Unity3DHelper.getUserID() != null }
        return account.uid
    }

    @Test
    fun initShowsTheSplashTheOfferedUpgradeAndTheFloatAndReportsToTheEngine() {
        // The server offers version 1.1, which the upgrade message below names.
        server.flags["latest_version"] = "1.1"
        SpUtils.putSpValue(app, "isShowFloat", "1") // as the last run's upgrade check left it
        U8Unity3DHelper.initSDK()
        val splash = ShadowDialog.getLatestDialog()
        assertTrue(splash.isShowing && splash.findViewById<VideoView>(R.id.vv_splash).isPlaying)
        engineGot(0, 1, "{}")
        assertTrue(U8Unity3DHelper.isInitSDK())
        // Waits both for a newer dialog than the splash and for the messaging token to be saved.
        awaitMain { ShadowDialog.getLatestDialog() !== splash && sp("fcm_token") != "" }
        assertEquals("Version 1.1 is out (you have 1.0).", ShadowDialog.getLatestDialog().findViewById<TextView>(CommonR.id.common_dialog_message).text)
        // The float is attached directly to the activity's window manager, not shown in a dialog.
        assertTrue(Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager as WindowManagerImpl).views.contains(FloatLayout.getInstance(activity)))
        // Facebook started at init; AppsFlyer and Adjust when U8Application, an EGameApplication, was created.
        assertTrue(FacebookSdk.isInitialized() && AppsFlyerLib.getInstance().started)
        assertEquals(activity.getString(R.string.adjust_token), Adjust.config.appToken)
        // The game's resumes reach EyouApi.onResume; the splash closes at the second.
        controller.pause().resume()
        assertTrue(splash.isShowing)
        controller.pause().resume()
        assertFalse(splash.isShowing)
        // Shown again, the splash plays once more.
        SplashDialog.getInstance(activity).show()
        assertTrue(splash.isShowing)
    }

    @Test
    fun loginThroughTheDialogReachesTheEngine() {
        U8Unity3DHelper.initSDK()
        val uid = login()
        // The token sent to the engine equals the uid.
        engineGot(1, 1, """{"uid":"$uid","token":"$uid"}""")
        assertEquals(uid, U8Unity3DHelper.getUserID())
    }

    @Test
    fun logoutLetsTheAccountGoSwitchOpensTheLoginAgainAndExitAsksToConfirm() {
        U8Unity3DHelper.initSDK()
        login()
        U8Unity3DHelper.logout("")
        // Logout records an account change and turns automatic login off.
        assertEquals(listOf("1", "0"), listOf(sp("isChangeAccount"), sp("auto_default_login")))
        val before = ShadowDialog.getLatestDialog()
        U8Unity3DHelper.switchAccount("")
        val dialog = ShadowDialog.getLatestDialog()
        // A new login dialog, not the one seen before.
        assertTrue(dialog !== before && dialog.isShowing && dialog.findViewById<View>(R.id.et_username) != null)
        U8Unity3DHelper.exit()
        // The exit dialog's negative button shows that it asks to confirm.
        assertTrue(ShadowDialog.getLatestDialog().run { isShowing && findViewById<View>(R.id.tv_neg) != null })
    }

    @Test
    fun ordersPaidOnGooglePlayCancelledOrNotPlacedReachTheEngine() {
        // The price and currency the Play store reports; USD ends up as the order's pay_currency.
        PlayStore.addProduct("gem_100", "$0.99", "USD")
        U8Unity3DHelper.initSDK()
        val uid = login()
        // Paying waits until the billing client is connected.
        awaitMain { EyouGmPayV7.getInstance(activity).billingClient.isReady }
        val order = """{"product_id":"gem_100","product_name":"100 gems","price":99,"server_id":"s1","role_id":"r1","order_id":"o-17"}"""
        // This deal's purchase flow succeeds; the second deal, made without this call, is expected
        // to end unpaid.
        PlayStore.buyNextFlow()
        U8Unity3DHelper.deal(order)
        awaitMain { U8TestSupport.lastMessage().contains("callback_type\":2") }
        engineGot(2, 1, """{"order_id":"o-17","product_id":"gem_100"}""")
        // Exactly one order exists, recording the product, the player, the currency and paid
        // status.
        assertEquals(listOf("gem_100", uid, "USD", "paid"), server.orders.values.single().let { listOf(it["sku"], it["user_id"], it["pay_currency"], it["status"]) })
        assertTrue(PlayStore.owned.isEmpty()) // consumed
        // The throttle would otherwise drop a second deal this soon after the first.
        later()
        U8Unity3DHelper.deal(order)
        awaitMain { U8TestSupport.lastMessage().contains("ret_code\":0") }
        engineGot(2, 0, """{"order_id":"o-17","product_id":"gem_100"}""")
        // The failed attempt still leaves a second order on the server, marked unpaid.
        assertEquals(listOf("paid", "unpaid"), server.orders.values.mapNotNull { it["status"] }.sorted())
        // With the server out of reach no order is placed, and the engine hears that too.
        server.stop()
        later()
        U8Unity3DHelper.deal(order.replace("o-17", "o-19"))
        awaitMain { U8TestSupport.lastMessage().contains("o-19") }
        engineGot(2, 0, """{"order_id":"o-19","product_id":"gem_100"}""")
    }

    @Test
    fun ordersForMorePayOrAFreePurchaseOpenTheirPages() {
        U8Unity3DHelper.initSDK()
        val uid = login()
        // The %s slot holds more_pay: 1 opens the more-pay page, 2 the free purchase.
        val order = """{"product_id":"free_pack","product_name":"Pack","price":99,"server_id":"s1","role_id":"r1","order_id":"o-18","more_pay":"%s"}"""
        U8Unity3DHelper.deal(order.format("1"))
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        val page = shadowOf(activity).nextStartedActivity
        // The page gets the server, role and player ids, with the order id as cText.
        assertEquals(listOf(MorePayActivity::class.java.name, "s1", "r1", uid, "o-18"),
            listOf(page.component!!.className) + listOf("serverId", "roleId", "sdkUid", "cText").map { page.getStringExtra(it) })
        later()
        val before = ShadowDialog.getLatestDialog()
        U8Unity3DHelper.deal(order.format("2"))
        // No order of this user yet: the free purchase's info offers to buy.
        awaitMain { ShadowDialog.getLatestDialog() !== before }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_pay) != null)
    }

    @Test
    fun roleDataIsTrackedClaimsThePreRegistrationRewardAndTheServiceFlagsReachGetValue() {
        server.flags["paymentflag"] = "1"
        // The U8 server's config names the pre-registration product; Play holds its reward for the player.
        server.products["pre_pack"] = PublisherServer.Product("Pre-registration pack", 0, "prereg_pack")
        server.flags["currency_code"] = "USD"
        // The reward Play holds for this package; its purchase token must end up on the server's
        // order.
        val reward = PlayStore.grant(app.packageName, "prereg_pack")
        U8Unity3DHelper.initSDK()
        // The login comes before the config that initSDK asked for: its check looks again a second later.
        val uid = login()
        awaitMain { U8Unity3DHelper.getValue("currency_code") == "USD" }
        // Advances the main looper one second so the pre-registration check runs again now that
        // the config is here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        awaitMain { EyouGmPayV7.getInstance(activity).billingClient.isReady }
        // Role data with data_type 3, which AppsFlyer receives as game_completed.
        U8Unity3DHelper.submitExtendData("""{"data_type":3,"age":"20","extras_params":"","money":"5","party_id":"p","party_name":"pn",
            "pro":"1","role_create_time":"1700000000","role_id":"r1","role_level":"30","role_name":"Ann","server_id":"s1",
            "server_name":"S1","sex":"0","vip_level":"2"}""")
        // Waits for the service flags to arrive and for the reward to be consumed.
        awaitMain { U8Unity3DHelper.getValue("is_more_pay_show") != "" && PlayStore.owned.isEmpty() }
        assertEquals(listOf("0", "1", "0"), listOf("is_fb_btn_show", "is_more_pay_show", "is_eval_show").map { U8Unity3DHelper.getValue(it) })
        assertEquals("game_completed", AppsFlyerLib.getInstance().events.last().key)
        // The reward became the only order, placed for this player with the reward's purchase
        // token.
        assertEquals(listOf(uid, reward.purchaseToken), server.orders.values.single().let { listOf(it["user_id"], it["receipt_token"]) })
        assertTrue(PlayStore.owned.isEmpty()) // consumed
    }

    @Test
    fun otherFunctionsRateTheAppOpenTheGiftsTheAccountCentreAndCustomerService() {
        U8Unity3DHelper.initSDK()
        // U8SDK shows the rewarded video (309) itself.
        assertTrue(listOf(302, 303, 304, 308, 309).all { U8Unity3DHelper.isFunctionSupported(it) })
        U8Unity3DHelper.callOtherFunction(U8FuncType.EVALUATE_THE_APP, ids)
        // Rating opens the Play store listing of this package.
        assertEquals("market://details?id=${app.packageName}", shadowOf(activity).nextStartedActivity.dataString)
        later()
        U8Unity3DHelper.callOtherFunction(U8FuncType.SHOW_FACEBOOK, ids)
        // like_rl and bind_phone_rl identify the Facebook and account-centre dialogs.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.like_rl) != null)
        U8Unity3DHelper.callOtherFunction(U8FuncType.EYOU_ACCOUNT_CENTER, ids)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.bind_phone_rl) != null)
        later()
        U8Unity3DHelper.callOtherFunction(U8FuncType.OPEN_CUSTOMER_SERVICE, ids)
        // The page starts only after a server round trip, so the test waits for it.
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        val page = shadowOf(activity).nextStartedActivity
        // A player without an account (uid "0" before login) is registered first.
        val uid = server.accounts.values.single().uid
        assertEquals(listOf(IMActivity::class.java.name, "s1", "r1", uid),
            listOf(page.component!!.className) + listOf("serverId", "roleId", "sdkUid").map { page.getStringExtra(it) })
        // Starts the IM page from the captured intent to see which URL its WebView loads.
        val im = Robolectric.buildActivity(IMActivity::class.java, page).setup().get()
        val web = im.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        // The URL carries the page's token, then the role, server and player ids.
        assertEquals("${server.url}im?token=${page.getStringExtra("token")}&roleId=r1&serverId=s1&sdkUid=$uid", shadowOf(web).lastLoadedUrl)
    }

    @Test
    @Config(shadows = [ShadowMediaImages::class])
    fun shareOffersTheImage() {
        U8Unity3DHelper.initSDK()
        // ShadowMediaImages only needs the file to exist, so any content will do.
        val picture = File(activity.filesDir, "shot.png").apply { writeText("png") }
        U8Unity3DHelper.share("""{"image_url":"${picture.path}"}""")
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The send intent sits in the chooser's EXTRA_INTENT; its stream is the content URI that
        // ShadowMediaImages built from the file name.
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "image/*", "content://media/external/images/media/shot.png"),
            listOf(chooser.action, send.action, send.type, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString()))
    }

    @Test
    fun cocosCreatorScriptGetsTheInitResult() {
        // The Cocos Creator game's activity installs its callback in place of Unity's.
        U8OnCallbackInitiatorH5.init()
        U8H5Helper.initSDK()
        // The script gets the bare JSON result, without the object and method prefix of Unity
        // messages.
        assertEquals("""{"callback_type":0,"ret_code":1,"ret_data":"{}"}""", JsbBridge.messages.last())
    }

    @Test
    fun languageSwitchAsksThenRestartsTheGame() {
        U8Unity3DHelper.initSDK()
        // Called directly on EyouSDK, not through a bridge.
        EyouSDK.getInstance().switchLang(activity)
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.lang_switch_en), dialog.findViewById<TextView>(CommonR.id.common_dialog_message).text)
        dialog.findViewById<View>(CommonR.id.common_dialog_positive).performClick()
        // Confirming stores def as the language, then starts the service that restarts this
        // package.
        assertEquals("def", sp("lang"))
        val restart = shadowOf(activity).nextStartedService
        assertEquals(listOf(killSelfService::class.java.name, app.packageName), listOf(restart.component!!.className, restart.getStringExtra("PackageName")))
    }

    @Test
    fun aGrantedPermissionReachesTheGameAndIsTracked() {
        U8Unity3DHelper.initSDK()
        val heard = mutableListOf<String>()
        EyouSDK.getInstance().requestPermission(arrayOf(Manifest.permission.CAMERA), object : OnPermissionListener {
            override fun onSuccess() { heard += "success" }
            override fun onFail() { heard += "fail" }
        })
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The grant is only noticed after the activity resumes, so a pause and resume delivers it
        // to the listener.
        controller.pause().resume()
        assertEquals(listOf("success"), heard)
        // A granted permission is also tracked on Adjust as the sdk_preview event.
        assertEquals(activity.getString(R.string.sdk_preview), Adjust.trackedEvents.last().eventToken)
    }

    @Test
    fun idsLanguageAndCurrencyAsTheGameAsksForThem() {
        // The Android id that getSettingId should return.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device9")
        U8Unity3DHelper.initSDK()
        val sdk = EyouSDK.getInstance()
        // The advertising id and Adjust id arrive asynchronously, so the test waits for both.
        awaitMain { sdk.getGoogleAdvertId(activity) != "" && sp("adjust_id") != "" }
        assertEquals(listOf(AdvertisingIdClient.advertisingId, "device9", Adjust.adid, "es-MX"),
            listOf(sdk.getGoogleAdvertId(activity), sdk.getSettingId(activity), sp("adjust_id"), sdk.lang))
        // The login dialog asks the server for the player's local currency and continent.
        login()
        awaitMain { sp("continentId") != "" }
        // Stored by the login dialog: currency flag 0, not TWD, continent 2.
        assertEquals(listOf("0", false, "2"), listOf(sdk.isCurrency(activity), sdk.isTWDCurrency(activity), sdk.ContinentId(activity)))
    }
}
