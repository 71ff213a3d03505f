// Stand-in for the merchant backend (see stubs/backend/README.md): small JSON helpers shared by the areas.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

internal val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

/** A JSON object from name/value pairs; values go through [json]. */
fun obj(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject().apply { pairs.forEach { (name, value) -> add(name, json(value)) } }

fun arr(items: Iterable<Any?>): JsonArray = JsonArray().apply { items.forEach { add(json(it)) } }

/** Kotlin value to JSON: null, strings, numbers, booleans, enums (by name), maps, lists, JSON as is. */
fun json(value: Any?): JsonElement = when (value) {
    null -> JsonNull.INSTANCE
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Enum<*> -> JsonPrimitive(value.name)
    is Map<*, *> -> JsonObject().apply { value.forEach { (k, v) -> add(k.toString(), json(v)) } }
    is Iterable<*> -> arr(value)
    is Array<*> -> arr(value.asList())
    else -> gson.toJsonTree(value)
}

fun parseJson(text: String): JsonElement =
    if (text.isBlank()) JsonNull.INSTANCE else JsonParser.parseString(text)

private fun JsonObject.present(name: String): JsonElement? = get(name)?.takeUnless { it.isJsonNull }

fun JsonObject.str(name: String): String? =
    present(name)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

fun JsonObject.bool(name: String): Boolean? = present(name)?.asBoolean

fun JsonObject.int(name: String): Int? = present(name)?.asInt

fun JsonObject.objOrNull(name: String): JsonObject? = present(name)?.takeIf { it.isJsonObject }?.asJsonObject

/** The array under name as a list; a single value counts as a one-element list, absent as empty. */
fun JsonObject.list(name: String): List<JsonElement> = when (val v = present(name)) {
    null -> emptyList()
    is JsonArray -> v.toList()
    else -> listOf(v)
}

fun JsonObject.objects(name: String): List<JsonObject> = list(name).filter { it.isJsonObject }.map { it.asJsonObject }

fun JsonObject.strings(name: String): List<String> = list(name).filter { !it.isJsonNull }.map { it.asString }
