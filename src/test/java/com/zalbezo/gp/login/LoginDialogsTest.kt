/*
 * Drives LoginDialog, DefaultLoginDialog and the register, quick-register and forgot-password
 * dialogs through their views, with PublisherServer holding accounts and flags. @Before clears the
 * Facebook token and the LoginManager and GoogleSignIn accounts and rebinds the monitors, so each
 * test starts signed out. heardOnce waits for the game's listener and then clears it, which lets
 * one test check several logins in a row. Social logins need one more step: activityResult passes
 * the started activity's request code to both managers. SpUtils preferences show which login type
 * and tourist state the SDK stored.
 */
package com.zalbezo.gp.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.adjust.AdjustMonitor
import com.zalbezo.gp.af.LaunchMonitor
import com.zalbezo.gp.facebook.FacebookManager
import com.zalbezo.gp.googlepay.awaitMain
import com.zalbezo.gp.googlepay.renew
import com.zalbezo.gp.google.GoogleServiceManager
import com.zalbezo.gp.listener.OnLoginListener
import com.zalbezo.gp.login.login.ui.DefaultLoginDialog
import com.zalbezo.gp.login.login.ui.LoginDialog
import com.zalbezo.gp.utils.AESEncode
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.setLastClickTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import publisher.FACEBOOK_TOKEN
import publisher.PublisherServer
import java.io.ByteArrayOutputStream

/**
 * The login dialogs as the SDK opens them (LoginDialog is what the engine's login shows), against
 * the stand-in server; the game's OnLoginListener records what it hears.
 */
@RunWith(RobolectricTestRunner::class)
class LoginDialogsTest {
    private val server = PublisherServer.start()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val heard = mutableListOf<String>()
    private val game = object : OnLoginListener {
        override fun onLoginSuccessful(server_id: String) { heard += "success: $server_id" }
        override fun onLoginFailed(error: String) { heard += "failed: $error" }
    }

    @Before
    fun signedOut() {
        // EyouApi.init readies Facebook and binds the monitors to the game's activity.
        FacebookManager.initFacebook(activity)
        LaunchMonitor.renew(activity).init(activity.getString(R.string.currency_code))
        AdjustMonitor.renew(activity)
        // Tokens and accounts are static, so without this a previous test's sign-in could trigger
        // an automatic login.
        AccessToken.setCurrentAccessToken(null)
        LoginManager.account = null
        GoogleSignIn.account = null
    }

    @After
    fun stop() = server.stop()

    /** What the game hears once the dialog's login ends. */
    private fun heardOnce(): List<String> {
        awaitMain { heard.isNotEmpty() }
        // The list is copied before clearing, so the returned list stays intact when the next
        // login is recorded.
        return heard.toList().also { heard.clear() }
    }

    private fun sp(key: String) = SpUtils.getSpValue(activity, key, "")

    /**
     * The server's newId supplies the uid, and the account is stored under its username.
     */
    private fun account(username: String, password: String, email: String = "") =
        PublisherServer.Account(server.newId(), username, password, email).also { server.accounts[username] = it }

    /** The game heard of one login, to the server's account of username. */
    private fun assertLoggedInAs(username: String) {
        val got = heardOnce()
        // The success message carries the server's uid. If the account does not exist, the
        // expected message becomes "success: null", so a missing account still fails.
        assertEquals(listOf("success: " + server.accounts[username]?.uid), got)
    }

    /** The game's activity hands each result to EyouApi.onActivityResult, which passes it on so. */
    private fun activityResult() {
        // Both managers receive the same request code with an empty Intent, as the game's
        // forwarding would pass it on.
        val started = shadowOf(activity).nextStartedActivityForResult
        FacebookManager.onActivityResult(started.requestCode, Activity.RESULT_OK, Intent())
        GoogleServiceManager.onActivityResult(started.requestCode, Activity.RESULT_OK, Intent())
    }

    @Test
    fun accountLoginThenWrongPassword() {
        val alice = account("alice", "secret1")
        val dialog = LoginDialog(activity, game)
        dialog.mUsernameEt.setText("alice")
        dialog.mPwdEt.setText("secret1")
        dialog.mLoginTv.performClick()
        assertLoggedInAs("alice")
        assertFalse(dialog.mDialog.isShowing)
        // A password login stores the username, loginType "eyouLogin" and isChangeAccount "0".
        assertEquals(listOf("alice", "eyouLogin", "0"), listOf(sp("username"), sp("loginType"), sp("isChangeAccount")))
        // Local currency (asked when the dialog opened) and the login tracking reached the server.
        awaitMain { server.flags["logins.${alice.uid}"] != null && sp("localCurrency").isNotEmpty() }
        assertEquals(listOf("1", "0", "2"), listOf(server.flags["logins.${alice.uid}"], sp("localCurrency"), sp("continentId")))

        val again = LoginDialog(activity, game)
        // A new dialog fills in the password saved by the previous login.
        assertEquals("secret1", again.mPwdEt.text.toString())
        again.mPwdEt.setText("secret9")
        again.mLoginTv.performClick()
        assertEquals(listOf("failed: " + activity.getString(R.string.password_error_text)), heardOnce())
        // After a wrong password the dialog stays open.
        assertTrue(again.mDialog.isShowing)
    }

    @Test
    fun fieldChecksSendNothing() {
        val dialog = LoginDialog(activity, game)
        dialog.mPwdEt.setText("secret1")
        dialog.mLoginTv.performClick()
        // With the username empty, the click stops at the empty-field check.
        assertEquals(activity.getString(R.string.username_or_pwd_empty_text), ShadowToast.getTextOfLatestToast())
        dialog.mUsernameEt.setText("a!")
        // Resetting the last click time keeps the second click from being dropped by the click
        // throttle.
        dialog.mLoginTv.setLastClickTime(0)
        dialog.mLoginTv.performClick()
        // "a!" fails the username format check.
        assertEquals(activity.getString(R.string.input_username_hint), ShadowToast.getTextOfLatestToast())
        // A request would have shown the loading view.
        assertFalse(dialog.mLoadingView.isShowing)
    }

    @Test
    fun defaultLoginRegistersTheDeviceAsTourist() {
        // The device's ANDROID_ID becomes the tourist's username.
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "device1")
        val dialog = DefaultLoginDialog(activity, game)
        assertEquals("device1", dialog.mUsernameEt.text.toString())
        dialog.mLoginTv.performClick()
        assertLoggedInAs("device1")
        // A tourist login stores loginType "TouristLogin", istour "1" and
        // is_first_show_login_dialog "1".
        assertEquals(listOf("TouristLogin", "1", "1"), listOf(sp("loginType"), sp("istour"), sp("is_first_show_login_dialog")))
        // The device's tourist logs in again by the tourist button, with the same password.
        SpUtils.putSpValue(activity, "isLoginBtn", "1")
        LoginDialog(activity, game).mTouristLoginTv.performClick()
        assertLoggedInAs("device1")
    }

    @Test
    fun autoLoginFollowsTheStoredType() {
        account("alice", "secret1")
        // With auto_login set and a stored username and encrypted password, building the dialog
        // alone logs in.
        SpUtils.putSpValue(activity, "auto_login", "1")
        SpUtils.putSpValue(activity, "username", "alice")
        SpUtils.putSpValue(activity, "password", AESEncode().encrypt("secret1"))
        LoginDialog(activity, game)
        assertLoggedInAs("alice")

        // With loginType "fbLogin", automatic login uses the current Facebook token. The server's
        // token flag maps the token to id fb7, and the account is "fb:fb7".
        SpUtils.putSpValue(activity, "loginType", "fbLogin")
        AccessToken.setCurrentAccessToken(AccessToken("token-7", "fb7", false))
        server.flags[FACEBOOK_TOKEN + "token-7"] = "fb7"
        LoginDialog(activity, game)
        assertLoggedInAs("fb:fb7")

        SpUtils.putSpValue(activity, "isChangeAccount", "1")
        // isChangeAccount "1" stops the automatic login, so no loading view appears.
        assertFalse(LoginDialog(activity, game).mLoadingView.isShowing)
    }

    @Test
    fun touristLoginRegistersFirstThenLogsIn() {
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "device2")
        SpUtils.putSpValue(activity, "isLoginBtn", "1")
        LoginDialog(activity, game).mTouristLoginTv.performClick()
        // The first tourist click registers the device and then logs in as it.
        assertLoggedInAs("device2")
        assertEquals(listOf("TouristLogin", "1", "device2"), listOf(sp("loginType"), sp("istour"), sp("tour_username")))

        LoginDialog(activity, game).mTouristLoginTv.performClick()
        assertLoggedInAs("device2")
        // The second click logs the existing tourist in, and the login type reads "eyouLogin".
        assertEquals("eyouLogin", sp("loginType"))
        assertFalse(SpUtils.getSpValue(activity, "oneTour", true))
    }

    @Test
    fun facebookLogin() {
        // LoginManager.account is the account the Facebook flow returns, and the token flag tells
        // the server which id it belongs to.
        LoginManager.account = AccessToken("token-42", "fb42", false)
        server.flags[FACEBOOK_TOKEN + "token-42"] = "fb42"
        LoginDialog(activity, game).mFBLoginTv.performClick()
        activityResult()
        assertLoggedInAs("fb:fb42")
        // A Facebook login stores istour "0" and eyou_is_bound "0".
        assertEquals(listOf("fbLogin", "0", "0"), listOf(sp("loginType"), sp("istour"), sp("eyou_is_bound")))
        // The Facebook user's info is uploaded once.
        awaitMain { !SpUtils.getSpValue(activity, "isFBInfo", true) }
        assertFalse(SpUtils.getSpValue(activity, "isFBInfo", true))
    }

    @Test
    fun googleLogin() {
        // googleloginflag "1" is set before the dialog is built, and then the Google button is
        // used.
        SpUtils.putSpValue(activity, "googleloginflag", "1")
        GoogleSignIn.account = GoogleSignInAccount("g7", "g7@example.com")
        val dialog = LoginDialog(activity, game)
        dialog.mGoogleLoginTv.performClick()
        activityResult()
        assertLoggedInAs("google:g7")
        // The Google account's email is saved on the server account "google:g7".
        assertEquals(listOf("googleLogin", "g7@example.com"), listOf(sp("loginType"), server.accounts.getValue("google:g7").email))
    }

    @Test
    fun registerNeedsThePrivacyBox() {
        val login = LoginDialog(activity, game)
        login.mRegisterTv.performClick()
        val register = ShadowDialog.getLatestDialog()
        // Opening register hides the login dialog.
        assertFalse(login.mDialog.isShowing)
        register.findViewById<EditText>(R.id.et_username).setText("bob123")
        register.findViewById<EditText>(R.id.et_pwd).setText("secret2")
        val submit = register.findViewById<TextView>(R.id.tv_register)
        submit.performClick()
        // Without the privacy box, submitting only shows a toast.
        assertEquals(activity.getString(R.string.privacy_unselect), ShadowToast.getTextOfLatestToast())
        register.findViewById<CheckBox>(R.id.cb_privacy_select).isChecked = true
        submit.setLastClickTime(0)
        submit.performClick()
        assertLoggedInAs("bob123")
        // Registration creates the account with the typed password and logs straight into it.
        assertEquals("secret2", server.accounts.getValue("bob123").password)
        assertEquals("bob123", sp("username"))
        // The register dialog closes after success.
        assertFalse(register.isShowing)
    }

    @Test
    fun quickRegisterFillsInAnAccountAndSavesItsScreenshotAndTheTermsLinkOpensThePage() {
        LoginDialog(activity, game).mRegisterTv.performClick()
        val register = ShadowDialog.getLatestDialog()
        // The dialog is laid out at a fixed size so its views are measured before quick register
        // runs.
        register.window!!.decorView.run { measure(0, 0); layout(0, 0, 1080, 1920) }
        register.findViewById<View>(R.id.tv_quick_register).performClick()
        // Quick register fills in a ten-digit username and a six-digit password.
        assertTrue(register.findViewById<EditText>(R.id.et_username).text.matches(Regex("\\d{10}")))
        assertTrue(register.findViewById<EditText>(R.id.et_pwd).text.matches(Regex("\\d{6}")))
        // The screenshot goes to the album, as the media store's first new image.
        val png = ByteArrayOutputStream()
        // The stream is registered for the first image URI under the external images collection.
        // The positive button of the confirm dialog saves the screenshot, and the stream receiving
        // bytes shows it was written there.
        shadowOf(activity.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), png)
        ShadowDialog.getLatestDialog().findViewById<View>(com.zalbezo.common.R.id.common_dialog_positive).performClick()
        assertTrue(png.size() > 0)

        register.findViewById<View>(R.id.tv_privacy_agreement).performClick()
        // The terms link opens a web dialog whose WebView loads the privacy page with region=en.
        assertEquals("https://www.game-portal.example/home/sdk/privacyPolicy?region=en",
            shadowOf(ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.web)).lastLoadedUrl)
    }

    @Test
    fun forgotPasswordChecksTheEmailThenMailsIt() {
        account("carol", "secret3", "carol@example.com")
        LoginDialog(activity, game).mForgetPwdTv.performClick()
        val forget = ShadowDialog.getLatestDialog()
        forget.findViewById<EditText>(R.id.et_username).setText("carol")
        forget.findViewById<EditText>(R.id.et_email).setText("carol@")
        val send = forget.findViewById<TextView>(R.id.tv_forget_pwd)
        send.performClick()
        // A malformed email is refused with a toast before any request is sent.
        assertEquals(activity.getString(R.string.email_verification_failure_text), ShadowToast.getTextOfLatestToast())

        forget.findViewById<EditText>(R.id.et_email).setText("carol@example.com")
        send.setLastClickTime(0)
        send.performClick()
        val sent = activity.getString(R.string.email_sent_success_text)
        // The mail request is answered later, so the wait lasts until the success toast has been
        // shown at some point.
        awaitMain { ShadowToast.showedToast(sent) }
        assertTrue(ShadowToast.showedToast(sent))
        // The server records the username under "mailed." followed by the address.
        assertEquals("carol", server.flags["mailed.carol@example.com"])
    }
}
