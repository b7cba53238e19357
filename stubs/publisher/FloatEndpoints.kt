package publisher

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.u8.sdk.utils.EncryptUtils
import java.util.Locale

/**
 * STAND-IN (part of PublisherServer): the float menu's account services, the country list and
 * account deletion. Phone codes are not sent anywhere: getPhoneCode keeps each in
 * flags["code.<token>"] as "area phone code" (tests read it there), and a bound phone is
 * flags["phone.<uid>"] as "area phone". The Facebook page is the flags fb_page (its url),
 * fb_share_pic and fb_share_text. Replies carry the keys that each bean reads.
 */
fun floatEndpoints(server: PublisherServer): Map<String, Endpoint> {
    fun account(uid: String) = server.accounts.values.firstOrNull { it.uid == uid }
    fun codeMatches(r: PublisherServer.Request) =
        server.flags["code.${r["token"]}"] == "${r["area"]} ${r["phone"]} ${r["code"]}"

    return mapOf(
        "checkBindPhone.php" to { r: PublisherServer.Request ->
            when {
                account(r["uid"]) == null -> mapOf("status" to "0", "code" to "201", "info" to "Unknown user")
                server.flags.containsKey("phone.${r["uid"]}") -> mapOf("status" to "1", "code" to "109", "info" to "")
                else -> mapOf("status" to "1", "code" to "100", "info" to "")
            }
        },
        "getPhoneCode.php" to { r: PublisherServer.Request ->
            when {
                r["sign"] != EncryptUtils.md5(r["area"] + r["game_id"] + r["phone"] + r["uid"] + SIGN_SALT) -> failed("102", "Bad sign")
                account(r["uid"]) == null -> failed("201", "Unknown user")
                else -> {
                    val token = server.newId()
                    server.flags["code.$token"] = "${r["area"]} ${r["phone"]} ${(100000..999999).random()}"
                    mapOf("Status" to "1", "Code" to "100", "token" to token, "info" to "")
                }
            }
        },
        "bindPhone.php" to { r: PublisherServer.Request ->
            when {
                account(r["uid"]) == null -> mapOf("status" to "0", "info" to "Unknown user")
                !codeMatches(r) -> mapOf("status" to "0", "info" to "Wrong verification code")
                server.flags.putIfAbsent("phone.${r["uid"]}", "${r["area"]} ${r["phone"]}") != null ->
                    mapOf("status" to "0", "info" to "A phone is already bound")
                else -> mapOf("status" to "1", "info" to "").also { server.flags.remove("code.${r["token"]}") }
            }
        },
        "updatePwdByPhone.php" to { r: PublisherServer.Request ->
            val account = account(r["uid"])
            when {
                account == null -> failed("201", "Unknown user")
                server.flags["phone.${r["uid"]}"] != "${r["area"]} ${r["phone"]}" -> failed("109", "Not the bound phone")
                !codeMatches(r) -> failed("104", "Wrong verification code")
                r["old_pwd"] != account.password -> failed("202", "Wrong password")
                r["new_pwd"].isEmpty() -> failed("103", "Invalid password")
                else -> {
                    account.password = r["new_pwd"]
                    server.flags.remove("code.${r["token"]}")
                    mapOf("Status" to "1", "Code" to "100", "info" to "")
                }
            }
        },
        "touristBind.php" to { r: PublisherServer.Request ->
            val guest = server.accounts[r["OldUsername"]]
            val username = r["Username"].trim()
            when {
                guest == null || guest.uid != r["Userid"] || guest.password != r["OldPassword"] -> failed("202", "Not this guest account")
                username.isEmpty() || r["Password"].isEmpty() -> failed("101", "Invalid username or password")
                server.accounts.putIfAbsent(username, PublisherServer.Account(guest.uid, username, r["Password"], guest.email)) != null ->
                    failed("401", "Username exists")
                else -> mapOf("Status" to "1", "Code" to "100", "info" to "").also { server.accounts.remove(guest.username) }
            }
        },
        "eyouAccountBind.php" to { r: PublisherServer.Request ->
            val p = server.payload(r)
            val username = p["user_name"].orEmpty().trim()
            when {
                p["user_id"].isNullOrEmpty() -> refusedLower("201", "Unknown user")
                username.isEmpty() || p["password"].isNullOrEmpty() -> refusedLower("101", "Invalid username or password")
                server.accounts.putIfAbsent(username, PublisherServer.Account(p.getValue("user_id"), username, p.getValue("password"), "")) != null ->
                    refusedLower("401", "Username exists")
                else -> mapOf("status" to "1", "code" to "100", "message" to "")
            }
        },
        "deleteAccount.php" to { r: PublisherServer.Request ->
            val uid = server.payload(r)["user_id"].orEmpty()
            if (!server.accounts.values.removeIf { it.uid == uid }) refusedLower("201", "Unknown user")
            else mapOf("status" to "1", "code" to "100", "message" to "").also { server.flags.remove("phone.$uid") }
        },
        "getFloatFBLink.php" to { _: PublisherServer.Request ->
            val url = server.flags["fb_page"].orEmpty()
            val info = mapOf("sharepic" to server.flags["fb_share_pic"].orEmpty(), "content" to server.flags["fb_share_text"].orEmpty(), "url" to url)
            if (url.isEmpty()) mapOf("Status" to "0", "Code" to "404", "Msg" to "No Facebook page", "info" to info)
            else mapOf("Status" to "1", "Code" to "100", "Msg" to "", "info" to info)
        },
        "getCountryList.php" to { _: PublisherServer.Request ->
            val phones = PhoneNumberUtil.getInstance()
            val countries = phones.supportedRegions.map { region ->
                val country = Locale("", region)
                mapOf("codeKey" to phones.getCountryCodeForRegion(region).toString()) +
                    NAME_LANGUAGES.mapValues { country.getDisplayCountry(Locale(it.value)) }
            }.sortedBy { it["enKey"] }
            mapOf("list" to countries.groupBy { it.getValue("enKey").take(1) }.map { (title, items) -> mapOf("title" to title, "items" to items) })
        },
    )
}

/** The salt of FloatModelImpl's phone-code sign. */
private const val SIGN_SALT = "&sLeYou_getuserpaydata.&"

/** A country list item's name keys and their languages (CountryItemAdapter reads "in" as idKey). */
private val NAME_LANGUAGES = mapOf(
    "enKey" to "en", "zhKey" to "zh", "esKey" to "es", "ptKey" to "pt", "arKey" to "ar", "thKey" to "th", "ruKey" to "ru", "idKey" to "in",
)

private fun failed(code: String, info: String) = mapOf("Status" to "0", "Code" to code, "info" to info)

private fun refusedLower(code: String, message: String) = mapOf("status" to "0", "code" to code, "message" to message)
