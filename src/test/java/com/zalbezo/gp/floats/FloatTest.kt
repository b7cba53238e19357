/*
 * Drives the float menu's account dialogs and its two web pages under Robolectric, with a
 * PublisherServer that each test starts and @After stops. A test seeds the server's accounts and
 * flags and the SpUtils preferences, then opens a dialog. It types into fields through the Dialog
 * extensions, clicks, and waits for a toast or a new dialog, because server answers come back on
 * other threads and are handled on the main looper. Outcomes are checked on both sides: the
 * server's accounts and flags maps, and the local preferences. The web-page tests instead decode
 * the Base64 query value from the URL that the WebView loaded.
 */
package com.zalbezo.gp.floats

import com.zalbezo.gp.googlepay.awaitMain
import android.app.Activity
import android.app.Dialog
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.cash.ui.CashDialog
import com.zalbezo.gp.countdown.ui.CountDownDialog
import com.zalbezo.gp.countryselect.callback.OnCountrySelectListener
import com.zalbezo.gp.countryselect.ui.CountrySelectDialog
import com.zalbezo.gp.deleteaccount.ui.DeleteAccountTipsDialog
import com.zalbezo.gp.floats.ui.FloatUserDialog
import com.zalbezo.gp.utils.AESEncode
import com.zalbezo.gp.utils.SpUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import publisher.PublisherServer

/** The float menu's account jobs, country select, delete account and the web pages, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class FloatTest {
    /**
     * JUnit makes a new FloatTest for each test method, so every test gets its own server and
     * Activity.
     */
    private val server = PublisherServer.start()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Used both as the server account's id and as the user id handed to the dialogs, so server
     * flags keyed by it, such as "phone.200001", can be checked.
     */
    private val uid = "200001"
    private val phone = "5550100"

    @After
    fun stop() = server.stop()

    /**
     * Writes the account straight into the server's map, keyed by username, so no register request
     * is needed. The fourth argument, the email, is left empty, and registering the same username
     * again replaces the earlier entry.
     */
    private fun register(username: String, password: String, userId: String = uid) {
        server.accounts[username] = PublisherServer.Account(userId, username, password, "")
    }

    /** Runs the main looper until condition holds (the requests answer on other threads). */
    private fun await(condition: () -> Boolean) {
        // awaitMain keeps idling the looper until the condition holds, or until its ten-second
        // limit passes.
        awaitMain(condition)
        // awaitMain returns quietly when its time runs out, so checking again here turns a stall
        // into a clear "timed out" failure rather than a confusing later assertion.
        assertTrue("timed out", condition())
    }

    /**
     * Only the latest toast is compared with the resolved string, so a toast with the same text
     * left from an earlier step satisfies the wait at once.
     */
    private fun awaitToast(text: Int) = await { ShadowToast.getTextOfLatestToast() == activity.getString(text) }

    private fun Dialog.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * performClick returns true only when a click listener ran, so clicking a view with no handler
     * fails the test here.
     */
    private fun Dialog.click(id: Int) = assertTrue(findViewById<View>(id).performClick())

    /**
     * Writes the two keys that the country picker stores
     * (countrySelectReportsAndKeepsThePickedCountry checks country_code), so the phone dialogs see
     * a chosen country without opening the picker.
     */
    private fun selectCountry() {
        SpUtils.putSpValue(activity, "country_code", "1")
        SpUtils.putSpValue(activity, "country_name", "United States")
    }

    /** Opens the account centre and taps row; the dialog that has field, once it shows. */
    private fun openFromAccountCentre(row: Int, field: Int): Dialog {
        // The constructor's dialog must be the latest shown one, because the next line finds it
        // through ShadowDialog.
        FloatUserDialog(activity, "1", "2", uid)
        ShadowDialog.getLatestDialog().click(row)
        // The row's dialog may appear only after a request, so the wait lasts until the latest
        // dialog is showing and contains the field. The field separates the target dialog from the
        // account centre.
        await { ShadowDialog.getLatestDialog().run { isShowing && findViewById<View>(field) != null } }
        return ShadowDialog.getLatestDialog()
    }

    /** Asks for a code as the Get code button does; the code that the server keeps for it. */
    private fun requestCode(dialog: Dialog): String {
        dialog.type(R.id.et_phone, phone)
        dialog.click(R.id.tv_get_code)
        awaitToast(R.string.code_attention_get_text)
        // The Get code request leaves a token in the "phone_code_token" preference. The server
        // keeps a space-separated value under "code." plus that token, and its third word is the
        // code: a value "x y 482913" yields "482913". getValue throws if no such flag exists.
        return server.flags.getValue("code." + SpUtils.getSpValue(activity, "phone_code_token", "")).split(" ")[2]
    }

    @Test
    fun bindPhoneNeedsEveryField() {
        register("alice", "secret1")
        selectCountry()
        // Neither the phone nor the code has been typed. The toast is checked at once, without
        // waiting, so it must come from the dialog's own field check and not from a request.
        openFromAccountCentre(R.id.bind_phone_rl, R.id.et_phone).click(R.id.tv_confirm)
        assertEquals(activity.getString(R.string.content_can_not_be_empty), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bindPhoneWithTheCodeSentToIt() {
        register("alice", "secret1")
        selectCountry()
        val dialog = openFromAccountCentre(R.id.bind_phone_rl, R.id.et_phone)
        dialog.type(R.id.et_code, requestCode(dialog))
        dialog.click(R.id.tv_confirm)
        awaitToast(R.string.bind_success_text)
        // The bound value is the country code set by selectCountry, then a space, then the phone
        // number.
        assertEquals("1 $phone", server.flags["phone.$uid"])
        assertFalse(dialog.isShowing)
        // After success the account centre is the latest dialog again; isShown is true only if the
        // row and all its ancestors are visible.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.bind_phone_rl).isShown)
    }

    @Test
    fun bindPhoneWithAWrongCodeIsRefused() {
        register("alice", "secret1")
        selectCountry()
        val dialog = openFromAccountCentre(R.id.bind_phone_rl, R.id.et_phone)
        requestCode(dialog)
        dialog.type(R.id.et_code, "000000")
        dialog.click(R.id.tv_confirm)
        // On refusal the toast is bind_fail_text with the server's message appended directly, with
        // no separator.
        await { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.bind_fail_text) + "Wrong verification code" }
        assertFalse(server.flags.containsKey("phone.$uid"))
        // The dialog stays open after the refusal, so the user can enter the code again.
        assertTrue(dialog.isShowing)
    }

    /** The password dialog that the account centre opens for a bound phone, filled in. */
    private fun updatePwdDialog(newPwd: String, again: String): Dialog {
        register("alice", "secret1")
        // Seeds a bound phone in the same "country-code phone" form that the bind test produces,
        // so the update dialog works with a phone that already exists.
        server.flags["phone.$uid"] = "1 $phone"
        selectCountry()
        val dialog = openFromAccountCentre(R.id.update_pwd_rl, R.id.et_old_pwd)
        dialog.type(R.id.et_old_pwd, "secret1")
        dialog.type(R.id.et_new_pwd, newPwd)
        dialog.type(R.id.et_new_pwd_again, again)
        return dialog
    }

    @Test
    fun updatePasswordNeedsMatchingPasswords() {
        // The phone and code fields are filled in, so the mismatch of the two new passwords is the
        // only check that fails; the toast is read at once.
        val dialog = updatePwdDialog("secret2", "secret3")
        dialog.type(R.id.et_phone, phone)
        dialog.type(R.id.et_code, "123456")
        dialog.click(R.id.tv_confirm)
        assertEquals(activity.getString(R.string.two_password_does_not_match), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun updatePasswordByTheBoundPhone() {
        val dialog = updatePwdDialog("secret2", "secret2")
        // requestCode types the bound phone into this dialog's et_phone before asking for a code.
        dialog.type(R.id.et_code, requestCode(dialog))
        dialog.click(R.id.tv_confirm)
        awaitToast(R.string.update_success_text)
        assertEquals("secret2", server.accounts.getValue("alice").password)
    }

    @Test
    fun accountBindGivesTheUserAUsernameAndPassword() {
        SpUtils.putSpValue(activity, "userId", uid)
        SpUtils.putSpValue(activity, "eyou_is_bound", "0")
        val dialog = openFromAccountCentre(R.id.user_eyou_binding_rl, R.id.tv_eyou_bind)
        dialog.type(R.id.et_username, "bob")
        dialog.type(R.id.et_pwd, "secret4")
        dialog.type(R.id.et_pwd_again, "secret4")
        dialog.click(R.id.tv_eyou_bind)
        awaitToast(R.string.tourist_bind_success_text)
        // The new username is attached to the existing uid instead of getting a fresh id.
        assertEquals(uid, server.accounts.getValue("bob").uid)
        assertEquals("1", SpUtils.getSpValue(activity, "eyou_is_bound", "0"))
        // The password is kept AES-encrypted in preferences, and AESEncode().decrypt recovers the
        // plain text.
        assertEquals("secret4", AESEncode().decrypt(SpUtils.getSpValue(activity, "password", "")))
    }

    @Test
    fun touristBindTurnsTheGuestIntoAnAccount() {
        register("device-1", "TOURIST_PASSWORD_PLACEHOLDER")
        SpUtils.putSpValue(activity, "userId", uid)
        SpUtils.putSpValue(activity, "istour", "1")
        SpUtils.putSpValue(activity, "tour_username", "device-1")
        SpUtils.putSpValue(activity, "tour_password", "TOURIST_PASSWORD_PLACEHOLDER")
        val dialog = openFromAccountCentre(R.id.user_tour_binding_rl, R.id.tv_tourist_bind)
        dialog.type(R.id.et_username, "carol")
        dialog.type(R.id.et_pwd, "secret5")
        dialog.type(R.id.et_pwd_again, "secret5")
        dialog.click(R.id.tv_tourist_bind)
        awaitToast(R.string.tourist_bind_success_text)
        // The server ends with only "carol", so the device's tourist account is replaced by the
        // bound one, not kept next to it.
        assertEquals(listOf("carol"), server.accounts.keys.toList())
        assertEquals(uid, server.accounts.getValue("carol").uid)
        // istour drops to "0" once the guest holds a named account.
        assertEquals("0", SpUtils.getSpValue(activity, "istour", "1"))
    }

    @Test
    fun countrySelectReportsAndKeepsThePickedCountry() {
        val picked = mutableListOf<String>()
        CountrySelectDialog(activity, object : OnCountrySelectListener {
            override fun onSelect(code: String, country: String) { picked += "$code $country" }
            override fun onNotifyDialogShow() { picked += "back" }
        })
        val groups = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_country_select)
        // The list is filled after the dialog is built, so this waits for its first group row.
        await { groups.childCount > 0 }
        val first = groups.getChildAt(0)
        assertEquals("A", first.findViewById<TextView>(R.id.tv_title).text)
        // Each group row holds a nested RecyclerView that reuses the rv_country_select id, and its
        // first country row is clicked.
        first.findViewById<RecyclerView>(R.id.rv_country_select).getChildAt(0).findViewById<View>(R.id.country_select_rl).performClick()
        // onSelect reports "code country" first, and onNotifyDialogShow follows it.
        assertEquals(listOf("93 Afghanistan", "back"), picked)
        assertEquals("93", SpUtils.getSpValue(activity, "country_code", ""))
    }

    /**
     * The common_dialog_message id comes from the com.zalbezo.common resources, not from this
     * module's R.
     */
    private fun latestMessage() =
        ShadowDialog.getLatestDialog().findViewById<TextView>(com.zalbezo.common.R.id.common_dialog_message).text.toString()

    @Test
    fun deleteAccountNeedsTheAgreement() {
        register("dave", "secret6")
        DeleteAccountTipsDialog(activity, uid)
        // The two confirm clicks step through the tips dialogs and reach the agreement dialog.
        ShadowDialog.getLatestDialog().click(R.id.tv_confirm)
        ShadowDialog.getLatestDialog().click(R.id.tv_confirm)
        val agreement = ShadowDialog.getLatestDialog()
        agreement.click(R.id.tv_confirm)
        // Confirming without the checkbox shows a prompt, and the account stays on the server.
        assertEquals(activity.getString(R.string.select_delete_account_agreement_text), latestMessage())
        assertTrue(server.accounts.containsKey("dave"))

        DeleteAccountTipsDialog(activity, uid)
        ShadowDialog.getLatestDialog().click(R.id.tv_confirm)
        ShadowDialog.getLatestDialog().click(R.id.tv_confirm)
        val agreed = ShadowDialog.getLatestDialog()
        agreed.findViewById<CheckBox>(R.id.cb_agreement_select).isChecked = true
        agreed.click(R.id.tv_confirm)
        // Deletion happens on the server, so the wait lasts until the account is gone and the
        // agreement dialog has closed.
        await { !server.accounts.containsKey("dave") && !agreed.isShowing }
        assertEquals(activity.getString(R.string.delete_account_complete_text), latestMessage())
    }

    @Test
    fun countdownPageLoadsItsUrl() {
        CountDownDialog(activity)
        val url = shadowOf(ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.web)).lastLoadedUrl
        val secret = url.substringAfter("https://www.sdk-portal.example/v2/sdk/countdown/?secret=")
        // The query value after the page prefix is Base64, with flag 0 as Base64.DEFAULT, of a
        // JSON object that carries only the gameid from resources.
        assertEquals("{\"gameid\":\"${activity.getString(R.string.zalbezo_id)}\"}", String(android.util.Base64.decode(secret, 0)))
    }

    @Test
    fun cashbackPageLoadsItsUrl() {
        CashDialog(activity, "1", "Server 1", "2", "Hero", uid, "30")
        val url = shadowOf(ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.web)).lastLoadedUrl
        // The value sits between the page prefix and the language parameter, so both are cut off
        // before decoding.
        val secret = url.substringAfter("https://activity.gameportal.example/cashback/?secret=").substringBefore("&language=en-US")
        val game = JSONObject(String(android.util.Base64.decode(secret, 0)))
        // Each constructor argument must come back under its JSON key, in the order of the keys
        // listed.
        assertEquals(listOf("1", "Server 1", "2", "Hero", uid, "30"), listOf("serverid", "server", "roleid", "role", "uid", "level").map { game.getString(it) })
        assertEquals(activity.getString(R.string.zalbezo_client_secret), game.getString("secret"))
    }
}
