package publisher

/**
 * STAND-IN (part of PublisherServer): accounts. Register stores an account; login checks its
 * password. Replies carry the capitalised keys (Status, Code, Uid, Msg) that the beans read, and the
 * codes that the controllers map: 101/103/105 bad username/password/email, 401 the username
 * exists, 201 not registered, 202 wrong password.
 */
fun accountEndpoints(server: PublisherServer): Map<String, Endpoint> = mapOf(
    "reg.php" to { r: PublisherServer.Request ->
        val username = r["Username"].trim()
        val email = r["Email"].trim()
        when {
            username.isEmpty() -> refused("101", "Invalid username")
            r["Password"].isEmpty() -> refused("103", "Invalid password")
            email.isNotEmpty() && !email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) -> refused("105", "Invalid email")
            else -> {
                val account = PublisherServer.Account(server.newId(), username, r["Password"], email)
                if (server.accounts.putIfAbsent(username, account) != null) refused("401", "Username exists")
                else accepted(account, r["Client_id"])
            }
        }
    },
    "authorize.php" to { r: PublisherServer.Request ->
        val account = server.accounts[r["Username"].trim()]
        when {
            account == null -> refused("201", "Username not registered")
            runCatching { server.decrypt(r["Password"]) }.getOrNull() != account.password -> refused("202", "Wrong password")
            else -> accepted(account, r["Client_id"]) + ("Sdkuid" to account.uid)
        }
    },
)

private fun accepted(account: PublisherServer.Account, clientId: String) = mapOf(
    "Status" to "1", "Code" to "100", "Uid" to account.uid, "Access_token" to "token-${account.uid}",
    "Client_id" to clientId, "Msg" to "",
)

/** A refusal in the capitalised keys, as the account, login and Facebook beans read it. */
internal fun refused(code: String, msg: String) = mapOf("Status" to "0", "Code" to code, "Msg" to msg)
