package publisher

import java.util.concurrent.ConcurrentHashMap

/**
 * STAND-IN (part of PublisherServer): the Facebook gifts events. Each player (uid, serverid, roleid)
 * has the like tiers that the page's likes reach, a share gift sent once after a share, and the set
 * of Facebook friends invited, which the invite tiers count. Flags: "fb_page_likes" (the page's
 * likes, 1200 if unset); "fb_share" and "fb_invite" "0" mean no such event (Status "1"). Replies use
 * the capitalised Status/Code/Msg; Status "2" carries the event, "0" refuses (101: no uid, 102: a
 * save for another invite event).
 */
fun facebookEndpoints(server: PublisherServer): Map<String, Endpoint> {
    val sharedGifts = ConcurrentHashMap.newKeySet<String>()
    val invitedFriends = ConcurrentHashMap<String, MutableSet<String>>()
    fun player(r: PublisherServer.Request) = "${r["uid"]}|${r["serverid"]}|${r["roleid"]}"

    return mapOf(
        "fblike.php" to { r: PublisherServer.Request ->
            val likes = (server.flags["fb_page_likes"] ?: "1200").toInt()
            if (r["uid"].isEmpty()) refused("101", "Missing uid")
            else mapOf(
                "Status" to "2", "Code" to "100", "Msg" to "",
                "Explain" to "Like our page: each tier of page likes sends its gift to every player.",
                "Likelink" to "https://www.facebook.com/ugame",
                "Data" to LIKE_TIERS.mapIndexed { i, tier ->
                    mapOf(
                        "id" to "${i + 1}", "logo" to "", "likenumber" to "$tier", "title" to "$tier likes",
                        "comtent" to "Gift pack for $tier likes", "complete" to if (likes >= tier) "1" else "0",
                    )
                },
            )
        },
        "fbshare.php" to { r: PublisherServer.Request ->
            when {
                r["uid"].isEmpty() -> refused("101", "Missing uid")
                server.flags["fb_share"] == "0" -> mapOf("Status" to "1", "Code" to "100", "Msg" to "No share event")
                else -> {
                    if (r["sendpack"] == "1") sharedGifts += player(r)
                    mapOf(
                        "Status" to "2", "Code" to "100", "Msg" to "", "id" to SHARE_EVENT_ID,
                        "shareExplain" to "Share our page once to receive a gift pack.",
                        "sharelink" to "https://www.facebook.com/ugame", "sharepic" to "",
                        "isend" to if (player(r) in sharedGifts) "1" else "0",
                    )
                }
            }
        },
        "fbinvite.php" to { r: PublisherServer.Request ->
            val invited = invitedFriends.getOrPut(player(r)) { ConcurrentHashMap.newKeySet() }
            when {
                r["uid"].isEmpty() -> refused("101", "Missing uid")
                server.flags["fb_invite"] == "0" -> mapOf("Status" to "1", "Code" to "100", "Msg" to "No invite event")
                r["saveinvite"] == "1" && r["activeid"] != INVITE_EVENT_ID -> refused("102", "No such invite event")
                else -> {
                    if (r["saveinvite"] == "1") invited += r["invitefbid"].split('|').filter { it.isNotEmpty() }
                    mapOf(
                        "Status" to "2", "Code" to "100", "Msg" to "", "id" to INVITE_EVENT_ID,
                        "explain" to "Invite friends on Facebook: each tier of friends invited sends a gift pack.",
                        "invitelang" to "Come%20and%20play%20with%20me%21",
                        "maxinvitenum" to "${INVITE_TIERS.last()}", "invitenum" to "${invited.size}",
                        "data" to INVITE_TIERS.map { tier ->
                            mapOf(
                                "targetlogo" to "", "targetnum" to "$tier", "packcomtent" to "Gift pack for $tier friends",
                                "complete" to if (invited.size >= tier) "1" else "0",
                            )
                        },
                    )
                }
            }
        },
    )
}

private val LIKE_TIERS = listOf(1000, 5000, 10000)
private val INVITE_TIERS = listOf(1, 3, 5)
private const val SHARE_EVENT_ID = "1"
private const val INVITE_EVENT_ID = "7"
