// Stand-in for the merchant backend (see stubs/backend/README.md): requests, replies and the route table
// that the areas fill.
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** One HTTP request as a handler sees it. */
class Call internal constructor(
    val backend: Backend,
    val method: String,
    /** Decoded path, without the query. */
    val path: String,
    val query: Map<String, List<String>>,
    /** Header names in lower case. */
    val headers: Map<String, List<String>>,
    val body: String,
) {
    /** Values of the {name} segments of the matched route. */
    var params: Map<String, String> = emptyMap()
        internal set
    /** The signed-in user, set for every route that is not open. */
    var user: JsonObject? = null
        internal set

    val state: State get() = backend.state

    fun header(name: String): String? = headers[name.lowercase()]?.firstOrNull()
    fun query(name: String): String? = query[name]?.firstOrNull()
    fun param(name: String): String = params[name] ?: throw HttpError(400, "missing path parameter $name")

    /** The body as a JSON object ({} when empty). */
    fun json(): JsonObject {
        val parsed = try { parseJson(body) } catch (e: RuntimeException) { throw HttpError(400, "body is not JSON") }
        return if (parsed.isJsonObject) parsed.asJsonObject else JsonObject()
    }

    /** The JSON string field of the body, or 400. */
    fun required(body: JsonObject, name: String): String =
        body.str(name)?.takeIf { it.isNotEmpty() } ?: throw HttpError(400, "$name is required")
}

/** A handler's answer: status, JSON body (null for none) and extra headers; text, if set, is sent instead of body. */
class Reply(val status: Int, val body: JsonElement?, val headers: Map<String, String> = emptyMap(), val text: String? = null) {
    companion object {
        fun html(page: String): Reply = Reply(200, null, mapOf("Content-Type" to "text/html; charset=utf-8"), page)
        fun ok(body: Any? = JsonObject()): Reply = Reply(200, json(body))
        fun empty(status: Int = 200): Reply = Reply(status, null)
        fun error(status: Int, message: String): Reply = Reply(status, obj("error" to message, "status" to status))
    }
}

/** Thrown by a handler to answer with an HTTP error status. */
class HttpError(val status: Int, message: String) : RuntimeException(message)

/** What the server received and answered, for tests to look at. */
class RecordedRequest(
    val method: String,
    val path: String,
    val query: Map<String, List<String>>,
    val headers: Map<String, List<String>>,
    val body: String,
    /** GraphQL operation name, for requests to the GraphQL endpoint. */
    val operationName: String?,
    val status: Int,
) {
    override fun toString() = "$method $path${operationName?.let { " ($it)" } ?: ""} -> $status"
}

internal class RestRoute(val method: String, val template: String, val open: Boolean, val handler: (Call) -> Reply) {
    private val parts = segments(template.substringBefore('?'))

    fun match(method: String, path: List<String>): Map<String, String>? {
        if (method != this.method || path.size != parts.size) return null
        val params = HashMap<String, String>()
        for ((p, s) in parts.zip(path)) {
            if (p.startsWith("{") && p.endsWith("}")) params[p.substring(1, p.length - 1)] = s
            else if (p != s) return null
        }
        return params
    }

    companion object {
        fun segments(path: String): List<String> = path.split('/').filter { it.isNotEmpty() }
    }
}

internal class OpRoute(val name: String, val open: Boolean, val handler: (Operation) -> JsonObject)

/**
 * Where an area registers its calls. REST paths are written as in the app's Retrofit interfaces (a
 * fixed query part such as "?consistency=STRONG" is ignored when matching); GraphQL handlers are keyed
 * by operation name and return the root fields. Routes are authenticated (Bearer access token, else
 * 401) unless registered with open = true.
 */
class Routes internal constructor(private val backend: Backend) {
    fun get(path: String, open: Boolean = false, handler: (Call) -> Reply) = rest("GET", path, open, handler)
    fun post(path: String, open: Boolean = false, handler: (Call) -> Reply) = rest("POST", path, open, handler)
    fun put(path: String, open: Boolean = false, handler: (Call) -> Reply) = rest("PUT", path, open, handler)
    fun delete(path: String, open: Boolean = false, handler: (Call) -> Reply) = rest("DELETE", path, open, handler)

    fun graphql(operationName: String, open: Boolean = false, handler: (Operation) -> JsonObject) {
        require(backend.ops.put(operationName, OpRoute(operationName, open, handler)) == null) {
            "operation $operationName registered twice"
        }
    }

    private fun rest(method: String, path: String, open: Boolean, handler: (Call) -> Reply) {
        val route = RestRoute(method, path, open, handler)
        val key = RestRoute.segments(path.substringBefore('?'))
        require(backend.rest.none { it.method == method && RestRoute.segments(it.template.substringBefore('?')) == key }) {
            "$method $path registered twice"
        }
        backend.rest += route
    }
}

/** One area of the backend (sign-in, organisation, orders ...): registers its routes. */
fun interface Area {
    fun register(routes: Routes)
}
