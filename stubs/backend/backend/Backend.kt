// Stand-in for the merchant backend: the REST API host, the GraphQL host, the ad server, FMS (app update,
// push-user upsert), device configuration and cloud-print hosts of the app, served by one small HTTP
// server on 127.0.0.1 with its state in memory (see stubs/backend/README.md). Test scope only.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Clock
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The stand-in backend. `Backend().start()` listens on a free port of 127.0.0.1; [baseUrl] and
 * [settings] tell the app where it is; [reset] returns to the seed; [hooks] are the test's own
 * calls (SMS code sent, grant an entitlement, mark a payment paid ...); [requests] records every
 * call.
 */
class Backend(
    val config: Config = Config(),
    private val seed: JsonObject = State.loadSeed(),
) : AutoCloseable {

    /** Timing rules; system properties give the defaults (seconds). */
    class Config(
        var accessTokenTtl: Duration = seconds("backend.accessTokenTtlSeconds", 600),
        var refreshTokenTtl: Duration = seconds("backend.refreshTokenTtlSeconds", 30L * 24 * 3600),
        var smsCodeTtl: Duration = seconds("backend.smsCodeTtlSeconds", 300),
        var smsResendInterval: Duration = seconds("backend.smsResendIntervalSeconds", 60),
        var clock: Clock = Clock.systemUTC(),
    )

    @Volatile
    var state: State = State(seed, config)
        private set

    val hooks = TestHooks(this)

    internal val rest = ArrayList<RestRoute>()
    internal val ops = HashMap<String, OpRoute>()
    private val recorded = CopyOnWriteArrayList<RecordedRequest>()
    internal val failures = ArrayList<TestHooks.Failure>()
    private val lock = Any()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    init {
        val routes = Routes(this)
        Areas.ALL.forEach { it.register(routes) }
    }

    fun start(port: Int = 0): Backend {
        check(server == null) { "already started" }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        val pool = Executors.newFixedThreadPool(4) { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
        s.createContext("/") { exchange -> serve(exchange) }
        s.executor = pool
        s.start()
        server = s
        executor = pool
        return this
    }

    val port: Int get() = checkNotNull(server) { "not started" }.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"
    val graphqlUrl: String get() = "$baseUrl/graphql"

    /** Back to the seed: data, sessions, codes, grants, payments, recorded requests and pending failures. */
    fun reset() {
        synchronized(lock) {
            state = State(seed, config)
            failures.clear()
        }
        recorded.clear()
    }

    /** Runs block on the state while no request is being handled (for tests that edit [State.db]). */
    fun <T> withState(block: (State) -> T): T = synchronized(lock) { block(state) }

    fun requests(): List<RecordedRequest> = recorded.toList()
    fun requests(pathOrOperation: String): List<RecordedRequest> =
        recorded.filter { it.path == pathOrOperation || it.operationName == pathOrOperation }

    override fun close() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    /**
     * The app's own host settings, by ConfigStore property (enum constant name), that point it at
     * this server. See README.md for how the app takes them.
     */
    fun settings(): Map<String, String> = linkedMapOf(
        "API_HOST_NAME_PROPERTY" to baseUrl,
        "GRAPHQL_API_HOST_NAME_PROPERTY" to graphqlUrl,
        "ALI_API_HOST_NAME_PROPERTY" to baseUrl,
        "FMS_HOST_NAME_PROPERTY" to baseUrl,
        "ALI_GRAPHQL_API_HOST_NAME_PROPERTY" to graphqlUrl,
        "API_HEALTH_CHECK_URL_PROPERTY" to "$baseUrl/health",
        "CLOUDPRINT_BASE_URL" to baseUrl,
        "PRINTER_HEALTH_URL" to "$baseUrl/health",
        "MQTT_PRINTER_LOCAL_SETUP_URL" to baseUrl,
        "BUSINESS_MANAGER_URL" to "$baseUrl/web/manager",
        "ORDER_MANAGER_URL" to "$baseUrl/web/app",
        "MENU86_URL" to "$baseUrl/web/app/menu",
        "NIO_URL" to "$baseUrl/web/app/create_order",
        "MENU_MANAGEMENT_URL" to "$baseUrl/web/menu_management",
    )

    /**
     * [settings] as a property-override snapshot, the JSON that the app's override import reads
     * (AbstractDevicePropertySnapshot: booleanProperties, longProperties, doubleProperties,
     * stringProperties of {name, value, scope}). Names are HydratedProperty.propertyName() of each
     * constant: UPPER_UNDERSCORE to UpperCamel, e.g. API_HOST_NAME_PROPERTY -> ApiHostNameProperty.
     */
    fun settingsSnapshot(): String = gson.toJson(
        obj(
            "booleanProperties" to JsonArray(),
            "longProperties" to JsonArray(),
            "doubleProperties" to JsonArray(),
            "stringProperties" to settings().map { (k, v) -> obj("name" to propertyName(k), "value" to v, "scope" to "DEVICE") },
        )
    )

    // ---- serving ----

    private fun serve(exchange: HttpExchange) {
        try {
            val method = exchange.requestMethod.uppercase()
            val uri = exchange.requestURI
            val path = URLDecoder.decode(uri.rawPath ?: "/", "UTF-8")
            val query = parseQuery(uri.rawQuery)
            val headers = exchange.requestHeaders.entries.associate { (k, v) -> k.lowercase() to v.toList() }
            // Bodies sent gzip-encoded (the PostHog SDK's /batch) are read unpacked.
            val gzip = headers["content-encoding"]?.firstOrNull() == "gzip"
            val body = exchange.requestBody.use { (if (gzip) java.util.zip.GZIPInputStream(it) else it).readBytes().toString(Charsets.UTF_8) }
            val call = Call(this, if (method == "HEAD") "GET" else method, path, query, headers, body)
            var operationName: String? = null
            val reply = try {
                if (RestRoute.segments(path) == listOf("graphql")) {
                    val (name, r) = graphql(call)
                    operationName = name
                    r
                } else rest(call)
            } catch (e: HttpError) {
                Reply.error(e.status, e.message ?: "error")
            } catch (e: Exception) {
                e.printStackTrace()
                Reply.error(500, e.toString())
            }
            recorded += RecordedRequest(method, path, query, headers, body, operationName, reply.status)
            val bytes = if (method == "HEAD") null else reply.text?.toByteArray(Charsets.UTF_8) ?: reply.body?.let { gson.toJson(it).toByteArray(Charsets.UTF_8) }
            if (reply.body != null) exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
            reply.headers.forEach { (k, v) -> exchange.responseHeaders.set(k, v) }
            exchange.sendResponseHeaders(reply.status, if (bytes == null || bytes.isEmpty()) -1 else bytes.size.toLong())
            bytes?.let { b -> exchange.responseBody.use { it.write(b) } }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            exchange.close()
        }
    }

    private fun rest(call: Call): Reply {
        val segments = RestRoute.segments(call.path)
        val (route, params) = rest
            .mapNotNull { r -> r.match(call.method, segments)?.let { r to it } }
            .maxByOrNull { (r, _) -> RestRoute.segments(r.template.substringBefore('?')).count { !it.startsWith("{") } }
            ?: return Reply.error(404, "no stand-in for ${call.method} ${call.path}")
        call.params = params
        return synchronized(lock) {
            takeFailure(route.template.substringBefore('?'), call.path)?.let { return it.restReply() }
            if (!route.open) call.user = authenticate(call) ?: return Reply.error(401, "not signed in or token expired")
            route.handler(call)
        }
    }

    /** Answers a GraphQL request; returns the operation name (for the record) and the reply. */
    private fun graphql(call: Call): Pair<String?, Reply> {
        val payload: JsonObject = if (call.method == "GET") {
            obj(
                "operationName" to call.query("operationName"),
                "query" to call.query("query"),
                "variables" to call.query("variables")?.let(::parseJson),
            )
        } else call.json()
        val variables = payload.objOrNull("variables") ?: JsonObject()
        val text = payload.str("query")
            ?: return payload.str("operationName") to errors(GraphQlError("PersistedQueryNotSupported", "PERSISTED_QUERY_NOT_SUPPORTED"))
        val doc = try { GqlParser(text).document() } catch (e: GraphQlError) { return payload.str("operationName") to errors(e) }
        val name = payload.str("operationName") ?: doc.operations.singleOrNull()?.name
        val definition = doc.operations.firstOrNull { it.name == name } ?: doc.operations.singleOrNull()
            ?: return name to errors(GraphQlError("Unknown operation $name", "GRAPHQL_VALIDATION_FAILED"))
        val op = name?.let { ops[it] } ?: return name to errors(GraphQlError("no stand-in for operation $name", "NOT_IMPLEMENTED"))
        definition.defaults.forEach { (k, v) -> if (!variables.has(k)) variables.add(k, v.resolve(variables)) }
        val reply = synchronized(lock) {
            val failure = takeFailure(op.name)
            when {
                failure != null -> failure.graphqlReply()
                !op.open && authenticate(call).also { call.user = it } == null ->
                    Reply.error(401, "not signed in or token expired")
                else -> try {
                    val root = op.handler(Operation(name, variables, definition, call))
                    Reply.ok(obj("data" to GqlShaper(doc, variables).shape(definition.selections, root)))
                } catch (e: GraphQlError) {
                    errors(e)
                }
            }
        }
        return name to reply
    }

    private fun errors(e: GraphQlError): Reply = Reply.ok(
        obj(
            "data" to null,
            "errors" to listOf(obj("message" to e.message, "extensions" to obj("code" to e.code))),
        )
    )

    private fun authenticate(call: Call): JsonObject? {
        val header = call.header("Authorization") ?: return null
        if (!header.startsWith("Bearer ")) return null
        return state.userForAccessToken(header.removePrefix("Bearer ").trim())
    }

    private fun takeFailure(vararg targets: String): TestHooks.Failure? {
        val f = failures.firstOrNull { it.target in targets } ?: return null
        if (--f.times <= 0) failures.remove(f)
        return f
    }

    companion object {
        private fun seconds(property: String, default: Long): Duration =
            Duration.ofSeconds(System.getProperty(property)?.toLongOrNull() ?: default)

        fun parseQuery(raw: String?): Map<String, List<String>> {
            if (raw.isNullOrEmpty()) return emptyMap()
            val out = LinkedHashMap<String, MutableList<String>>()
            for (part in raw.split('&')) {
                if (part.isEmpty()) continue
                val k = URLDecoder.decode(part.substringBefore('='), "UTF-8")
                val v = URLDecoder.decode(part.substringAfter('=', ""), "UTF-8")
                out.getOrPut(k) { ArrayList() } += v
            }
            return out
        }

        /** HydratedProperty.propertyName(): the enum constant converted from UPPER_UNDERSCORE to UpperCamel. */
        fun propertyName(constant: String): String =
            constant.lowercase().split('_').filter { it.isNotEmpty() }.joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }

        /** Runs the server on its own: `backend.Backend [port]`; prints the base URL and the settings. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = Backend().start(args.firstOrNull()?.toInt() ?: 0)
            println("backend stand-in on ${backend.baseUrl}")
            backend.settings().forEach { (k, v) -> println("$k=$v") }
            Thread.currentThread().join()
        }
    }
}
