package publisher

/**
 * STAND-IN (part of PublisherServer): the game's service switches, upgrade check, install report
 * and customer-service (IM) token. The switches are the server's flags by their field names,
 * with the defaults below until a test or the start sets one. The upgrade check compares the
 * version the game sends with the flag "latest_version" (the release on offer; none by default);
 * "force_upgrade" "1" makes the offer compulsory. A token is issued only for an account's uid.
 */
fun serviceEndpoints(server: PublisherServer): Map<String, Endpoint> {
    fun flags(defaults: Map<String, String>) = defaults.mapValues { (name, default) -> server.flags[name] ?: default }
    return mapOf(
        "upgrade.php" to { r: PublisherServer.Request ->
            val latest = server.flags["latest_version"]
            val offered = latest != null && latest != r["version"]
            if (r["gameid"].isEmpty()) mapOf("Status" to "0", "Code" to "101", "Msg" to "gameid required")
            else mapOf(
                "Status" to "1", "Code" to "100", "switch" to if (offered) "1" else "0",
                "isUpdate" to (server.flags["force_upgrade"] ?: "0"), "urlBuildid" to (server.flags["upgrade_url"] ?: ""),
                "uprDesc" to if (offered) "Version $latest is out (you have ${r["version"]})." else "",
            ) + flags(mapOf(
                "isShowFloat" to "1", "isLoginBtn" to "1", "googleloginflag" to "1", "infoflag" to "0",
                "isShowContact" to "0", "isShowAddAccount" to "0", "countdown" to "0", "is_russia_area" to "0",
            ))
        },
        "installInfoTrack.php" to { r: PublisherServer.Request ->
            if (r["game_id"].isEmpty()) mapOf("status" to "0", "code" to "101", "message" to "game_id required", "data" to mapOf("data" to ""))
            else {
                val first = server.flags.putIfAbsent("installed:" + r["android_id"], r["advertiserid"]) == null
                mapOf("status" to "1", "code" to "100", "message" to "", "data" to mapOf("data" to if (first) "new" else "known"))
            }
        },
        "activeinfo.php" to { r: PublisherServer.Request ->
            if (r["gameid"].isEmpty() || r["uid"].isEmpty() || r["serverid"].isEmpty() || r["roleid"].isEmpty())
                mapOf("Status" to "0", "Code" to "101", "Msg" to "gameid, uid, serverid and roleid required")
            else mapOf("Status" to "1", "Code" to "100", "Msg" to "") + flags(listOf(
                "Share", "Invite", "Like", "fbflag", "rateflag", "paymentflag", "show_bbs", "fb_group_flag",
                "del_account_flag", "offline_flag", "af_report_topup",
            ).associateWith { "0" })
        },
        "getToken" to { r: PublisherServer.Request ->
            if (server.accounts.values.none { it.uid == r["uid"] }) mapOf("status" to "0", "code" to "201", "token" to "")
            else mapOf("status" to "1", "code" to "100", "token" to "im-" + server.newId(), "userid" to r["uid"])
        },
    )
}
