package publisher

/**
 * STAND-IN (part of PublisherServer): pay. Google Play orders and their purchase callback, the
 * pre-registration reward, the pay-back list and its callback, and the free-purchase event's info
 * and actions. Orders are kept in server.orders by id, with the fields that the app sent and a
 * "status": "unpaid" when ordered, "paid" once its purchase callback came, "refunded" when Play took
 * the money back (a test sets it; the pay-back list then offers the order) and "repaid" once paid
 * back. A callback for an order already granted answers 409, as the app expects. A free-purchase
 * order may be refunded or give its gift pack, once: its "refund_status" and "giftpack_status" are
 * "1" (open) until one of them is taken ("2"), which closes the other ("0"). The server flag
 * "free_buy_expired" = "1" ends the event. Replies carry the lowercase status/code/message keys
 * that the pay beans read.
 */
fun payEndpoints(server: PublisherServer): Map<String, Endpoint> {
    /** The "k=v&..." fields of an order_info, which AESEncode encoded whole. */
    fun orderInfo(r: PublisherServer.Request): Map<String, String> = server.decrypt(r["order_info"]).split('&')
        .associate { (it.split('=', limit = 2) + "").let { pair -> pair[0] to pair[1] } }

    /** Moves an order from one status to the next on its purchase's token, keeping the callback's fields. */
    fun settle(callback: Map<String, String>, from: String, to: String): Map<String, Any> {
        val order = server.orders[callback["ey_order_id"]]
        return when {
            order == null || callback["receipt_token"].isNullOrEmpty() -> failed("404", "No such order")
            order["status"] == to -> failed("409", "Already granted")
            order["status"] != from -> failed("403", "The order is ${order["status"]}")
            else -> {
                order.putAll(callback)
                order["status"] = to
                done()
            }
        }
    }

    fun freeBuyOrder(fields: Map<String, String>) = server.orders.entries.firstOrNull { (_, order) ->
        order["status"] == "paid" && order["user_id"] == fields["user_id"] && order["role_id"] == fields["role_id"] &&
            (fields["sku"] == null || order["sku"] == fields["sku"])
    }

    return mapOf(
        "v2/payment/google_order.php" to { r: PublisherServer.Request ->
            val info = orderInfo(r)
            if (info["sku"].isNullOrEmpty() || info["user_id"].isNullOrEmpty()) failed("400", "No sku or user")
            else {
                val id = server.newId()
                server.orders[id] = (info + ("status" to "unpaid")).toMutableMap()
                done() + ("data" to mapOf("ey_order_id" to id, "cp_order_id" to info["cp_order_id"], "sku" to info["sku"],
                    "amount" to info["amount"]))
            }
        },
        "v2/payment/google_callback.php" to { r: PublisherServer.Request ->
            settle(orderInfo(r), "unpaid", "paid")
        },
        "v2/feature/google_prereg_reward.php" to { r: PublisherServer.Request ->
            val reward = server.payload(r)
            val token = reward["receipt_token"].orEmpty()
            when {
                token.isEmpty() || reward["user_id"].isNullOrEmpty() -> failed("400", "No token or user")
                server.orders.values.any { it["receipt_token"] == token } -> failed("409", "Already granted")
                else -> {
                    server.orders[server.newId()] = (reward + ("status" to "rewarded")).toMutableMap()
                    done()
                }
            }
        },
        "getPayBackList.php" to { r: PublisherServer.Request ->
            val user = server.payload(r)["user_id"]
            val list = server.orders.entries.filter { (_, order) -> order["user_id"] == user && order["status"] in setOf("refunded", "repaid") }
                .map { (id, order) ->
                    mapOf("product" to order["product_name"], "sku" to order["sku"], "order_id" to id, "amount" to order["amount"],
                        "currency" to order["currency"], "repay_status" to if (order["status"] == "repaid") "1" else "0")
                }
            done() + ("data" to mapOf("data" to list, "limit_time" to server.flags["pay_back_limit_time"].orEmpty()))
        },
        "getPayBackCallBack.php" to { r: PublisherServer.Request ->
            settle(server.payload(r), "refunded", "repaid")
        },
        "v2/activity/free_buy_info.php" to { r: PublisherServer.Request ->
            val fields = server.payload(r)
            val order = freeBuyOrder(fields)
            if (fields["user_id"].isNullOrEmpty()) failed("400", "No user")
            else done() + ("data" to mapOf(
                "banner_url" to server.flags["free_buy_banner"].orEmpty(),
                "is_purchasable" to if (server.flags["free_buy_expired"] == "1") "0" else "1",
                "purchase_status" to if (order == null) "0" else "1",
                "refund_status" to (order?.value?.get("refund_status") ?: "1"),
                "giftpack_status" to (order?.value?.get("giftpack_status") ?: "1"),
                "google_order_id" to order?.key.orEmpty(),
            ))
        },
        "v2/activity/free_buy_refund.php" to { r: PublisherServer.Request ->
            val action = server.payload(r)
            val order = freeBuyOrder(action - "sku")?.takeIf { it.key == action["google_order_id"] }?.value
            val (taken, closed) = if (action["action"] == "1") "refund_status" to "giftpack_status" else "giftpack_status" to "refund_status"
            when {
                order == null -> failed("404", "No such order")
                action["action"] !in setOf("1", "2") -> failed("400", "Unknown action")
                (order[taken] ?: "1") != "1" -> failed("403", "Not open")
                else -> {
                    order[taken] = "2"
                    order[closed] = "0"
                    done()
                }
            }
        },
    )
}

private fun done() = mapOf("status" to "1", "code" to "100", "message" to "")

/** A refusal; its "data" is an empty array, which LoggingInterceptor turns into the empty object that the beans need. */
private fun failed(code: String, message: String) = mapOf("status" to "0", "code" to code, "message" to message, "data" to emptyList<Any>())
