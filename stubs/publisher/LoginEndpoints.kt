package publisher

import com.u8.sdk.utils.EncryptUtils
import com.zalbezo.gp.utils.AESEncode

/**
 * STAND-IN (part of PublisherServer): the login area's endpoints beside AccountEndpoints (whose
 * reg.php also registers tourists), and a stand-in of Facebook's Graph call "me/ids_for_business"
 * (ApiManager's "facebook.graph.url" setting points the app at this server for it).
 *
 * - me/ids_for_business: the ids of the token's user. A token is known once
 *   flags["facebook_token.<token>"] names its user, as Facebook's login would have made it.
 * - checkfacebook.php: logs the Facebook user fb_id_0 in, making its account the first time;
 *   Status "2" is success, eyou_is_bound "0" (no Eyou account bound yet).
 * - storefacebook.php: keeps the Facebook user's email on its account.
 * - googlelogin.php: checks sign = md5(AES(userid + gameid + time)) and logs the Google user in,
 *   making its account the first time; Status "1" is success.
 * - getlocalcurrency.php: locates the client by the region of its host_lang: Code "1" (Taiwan
 *   dollars) in TW, else "0"; ContinentId "1" in Asia, else "2".
 * - userLoginTrack.php: counts a login of a known user id in flags["logins.<uid>"].
 * - getmypwd.php: mails the password to the account's email (flags["mailed.<email>"] keeps the
 *   username): 308 no such username, 310 not the account's email.
 */
fun loginEndpoints(server: PublisherServer): Map<String, Endpoint> = mapOf(
    "me/ids_for_business" to { r: PublisherServer.Request ->
        val userId = server.flags[FACEBOOK_TOKEN + r["access_token"]]
        if (userId == null) mapOf("error" to mapOf("message" to "Invalid OAuth access token", "code" to 190))
        else mapOf(
            "data" to listOf(mapOf("id" to userId, "app" to mapOf("id" to GRAPH_APP_ID))),
            "paging" to mapOf("cursors" to mapOf("before" to userId, "after" to userId)),
        )
    },
    "checkfacebook.php" to { r: PublisherServer.Request ->
        if (r["fb_id_0"].isEmpty()) mapOf("Status" to "0", "Msg" to "No Facebook id")
        else loggedIn(server, "fb:" + r["fb_id_0"], "", "2")
    },
    "storefacebook.php" to { r: PublisherServer.Request ->
        val account = server.accounts["fb:" + r["id"]]
        if (account == null) refused("201", "Unknown Facebook user")
        else {
            account.email = r["email"]
            mapOf("Status" to "1", "Code" to "100", "Msg" to "")
        }
    },
    "googlelogin.php" to { r: PublisherServer.Request ->
        when {
            r["userid"].isEmpty() -> mapOf("Status" to "0", "Msg" to "No Google id")
            EncryptUtils.md5(AESEncode().encrypt(r["userid"] + r["gameid"] + r["time"])) != r["sign"] -> mapOf("Status" to "0", "Msg" to "Wrong sign")
            else -> loggedIn(server, "google:" + r["userid"], r["usermail"], "1")
        }
    },
    "getlocalcurrency.php" to { r: PublisherServer.Request ->
        val region = r["host_lang"].substringAfter('-', "").uppercase()
        mapOf(
            "Status" to "1", "Code" to if (region == "TW") "1" else "0", "message" to "",
            "ContinentId" to if (region in ASIA) "1" else "2", "Ip" to "127.0.0.1", "IpGeo" to region,
        )
    },
    "userLoginTrack.php" to { r: PublisherServer.Request ->
        val uid = r["user_id"]
        if (server.accounts.values.none { it.uid == uid }) {
            mapOf("status" to "0", "code" to "201", "message" to "Unknown user", "data" to mapOf("data" to ""))
        } else {
            server.flags.merge("logins.$uid", "1") { old, _ -> (old.toInt() + 1).toString() }
            mapOf("status" to "1", "code" to "100", "message" to "", "data" to mapOf("data" to uid))
        }
    },
    "getmypwd.php" to { r: PublisherServer.Request ->
        val account = server.accounts[r["username"].trim()]
        when {
            account == null -> refused("308", "No such username")
            !account.email.equals(r["email"].trim(), ignoreCase = true) -> refused("310", "Not the account's email")
            else -> {
                server.flags["mailed." + account.email] = account.username
                mapOf("Status" to "1", "Code" to "100", "Msg" to "")
            }
        }
    },
)

/** The flag that names the Facebook user of an access token (add the token). */
const val FACEBOOK_TOKEN = "facebook_token."

/** The one Facebook app that the Graph stand-in knows. */
private const val GRAPH_APP_ID = "1000"

private val ASIA = setOf("TW", "HK", "MO", "CN", "JP", "KR", "SG", "MY", "TH", "VN", "ID", "PH")

/** Logs in the account of a Facebook or Google user, making it the first time. */
private fun loggedIn(server: PublisherServer, username: String, email: String, status: String): Map<String, Any?> {
    val made = PublisherServer.Account(server.newId(), username, "", email)
    val account = server.accounts.putIfAbsent(username, made) ?: made
    return mapOf(
        "Status" to status, "Code" to "100", "Uid" to account.uid, "Sdkuid" to account.uid,
        "Is_new" to if (account === made) "1" else "0", "eyou_is_bound" to "0", "Msg" to "",
    )
}
