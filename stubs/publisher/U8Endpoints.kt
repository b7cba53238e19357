package publisher

/**
 * STAND-IN (part of PublisherServer): the U8 server's app config, which U8SDK asks for at the
 * engine's initSDK (the U8 root that start() sets is "u8/" on this server). The config is computed
 * from what a run or test registers: the game's products in server.products ("product_infos"; the
 * pre-registration reward's key contains "pre") and the flag "currency_code". A request without an
 * app id (0 when none is set) is refused.
 */
fun u8Endpoints(server: PublisherServer): Map<String, Endpoint> = mapOf(
    "u8/config" to { r: PublisherServer.Request ->
        require((r["appID"].toIntOrNull() ?: 0) > 0) { "No app id" }
        mapOf(
            "currency_code" to server.flags["currency_code"],
            "product_infos" to server.products.mapValues { (_, p) -> mapOf("name" to p.name, "price" to p.price, "th_product_id" to p.playId) },
        )
    },
)
