package publisher

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.u8.sdk.U8SDK
import com.zalbezo.gp.network.ApiManager
import com.zalbezo.gp.utils.AESEncode
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * STAND-IN of the publisher's account and payment server, for tests and the start command; not the
 * real server. An HTTP server on 127.0.0.1 (a free port) that keeps its accounts, orders and flags
 * in memory and answers each path that an area file registers with JSON computed from the request.
 *
 * start() points the app at it: it sets the system properties that ApiManager (API root), U8SDK
 * (U8 root) and AESEncode (key) read, and decodes AES fields with that same key.
 *
 * To add endpoints: write a function `fun xyzEndpoints(server: PublisherServer): Map<String, Endpoint>`
 * in a file of its own (path relative to the API root, e.g. "reg.php", to a handler) and add it to
 * AREAS below.
 */
class PublisherServer private constructor(private val aesKey: String) {

    /** A request: its path (without the leading "/") and its query and form fields. */
    class Request(val path: String, val params: Map<String, String>) {
        operator fun get(name: String): String = params[name].orEmpty()
    }

    class Account(val uid: String, val username: String, var password: String, var email: String)

    /** Accounts by username. */
    val accounts = ConcurrentHashMap<String, Account>()

    /** Orders by their id, each a map of its fields. */
    val orders = ConcurrentHashMap<String, MutableMap<String, String>>()

    /** A game product: its name, its price in cents and its Google Play id. */
    class Product(val name: String, val price: Int, val playId: String)

    /** The game's products by their key in the U8 config. */
    val products = ConcurrentHashMap<String, Product>()

    /** Server-side switches and stored values, by name. */
    val flags = ConcurrentHashMap<String, String>()

    private val lastId = AtomicInteger(100000)

    /** A new id for an account, an order or a token. */
    fun newId(): String = lastId.incrementAndGet().toString()

    /** The plain text of a field that the app encoded with AESEncode. */
    fun decrypt(field: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(aesKey.toByteArray(), "AES"))
        return String(cipher.doFinal(Base64.getDecoder().decode(field)))
    }

    /** The fields of a request's "payload": AESEncode's encoding of a JSON object. */
    fun payload(r: Request): Map<String, String> =
        (json.fromJson(decrypt(r["payload"])) as Map<*, *>?).orEmpty().entries.associate { (k, v) -> k.toString() to v.toString() }

    private val endpoints: Map<String, Endpoint> = AREAS.fold(emptyMap()) { all, area -> all + area(this) }
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val json = Moshi.Builder().build().adapter(Any::class.java)

    /** The API root, to which the app's relative paths are added. */
    val url: String get() = "http://127.0.0.1:${http.address.port}/"

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/")
        val params = parse(exchange.requestURI.rawQuery) + parse(exchange.requestBody.readBytes().decodeToString())
        val endpoint = endpoints[path]
        val (status, reply) = try {
            if (endpoint == null) 404 to mapOf("message" to "no endpoint $path")
            else 200 to endpoint(Request(path, params))
        } catch (e: Exception) {
            500 to mapOf("message" to e.toString())
        }
        val body = json.toJson(reply).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private fun parse(form: String?): Map<String, String> = form.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { pair ->
            val (name, value) = (pair.split('=', limit = 2) + "").take(2).map { URLDecoder.decode(it, "UTF-8") }
            name to value
        }

    fun stop() = http.stop(0)

    companion object {
        /** Each area's endpoints. */
        private val AREAS: List<(PublisherServer) -> Map<String, Endpoint>> = listOf(
            ::payEndpoints,
            ::accountEndpoints,
            ::floatEndpoints,
            ::facebookEndpoints,
            ::serviceEndpoints,
            ::loginEndpoints,
            ::u8Endpoints,
        )

        /**
         * Starts a server with no accounts and points the app at it. The AES key is the one already
         * set in the property, if any.
         */
        fun start(): PublisherServer {
            val key = System.getProperty(AESEncode.KEY_PROPERTY) ?: "stand-in-key-16b"
            val server = PublisherServer(key)
            server.http.createContext("/", server::handle)
            server.http.start()
            System.setProperty(AESEncode.KEY_PROPERTY, key)
            System.setProperty(ApiManager.URL_PROPERTY, server.url)
            System.setProperty(ApiManager.GRAPH_URL_PROPERTY, server.url) // Graph stand-in: LoginEndpoints
            System.setProperty(U8SDK.SERVER_URL_PROPERTY, server.url + "u8/")
            return server
        }
    }
}

/** An endpoint's handler: the request's fields in, the JSON object of the reply out. */
typealias Endpoint = (PublisherServer.Request) -> Map<String, Any?>
