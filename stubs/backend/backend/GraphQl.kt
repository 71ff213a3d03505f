// Stand-in for the merchant backend (see stubs/backend/README.md): the GraphQL side. Apollo posts
// {operationName, query, variables}; the handler registered for the operation name returns the root
// fields as plain JSON, and the answer is shaped by the operation's own document (aliases, nested
// selections, fragments, @include/@skip), so field names are those the response adapters read.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/** Thrown by an operation handler: answered as {"data": null, "errors": [{message, extensions.code}]}. */
class GraphQlError(message: String, val code: String? = null) : RuntimeException(message)

/** One GraphQL call as a handler sees it. */
class Operation internal constructor(
    val name: String,
    val variables: JsonObject,
    internal val definition: GqlOperation,
    val call: Call,
) {
    val backend: Backend get() = call.backend
    val state: State get() = call.state
    /** The signed-in user (null only for operations registered as open). */
    val user: JsonObject? get() = call.user

    /** The variable "input", the usual single argument of these operations. */
    fun input(): JsonObject = variables.objOrNull("input") ?: JsonObject()

    /** Arguments of the root field with this name (not alias), resolved against the variables. */
    fun args(rootField: String): JsonObject {
        val field = definition.selections.filterIsInstance<GqlField>().firstOrNull { it.name == rootField }
            ?: return JsonObject()
        return JsonObject().apply { field.args.forEach { (k, v) -> add(k, v.resolve(variables)) } }
    }
}

// ---- document model ----

internal sealed class GqlValue {
    abstract fun resolve(vars: JsonObject): JsonElement
    class Var(val name: String) : GqlValue() {
        /**
         * A variable missing from the request resolves to an explicit null, so the argument is
         * present as null, whereas under the GraphQL spec an unprovided variable without a default
         * leaves the argument unset.
         */
        override fun resolve(vars: JsonObject): JsonElement = vars.get(name) ?: JsonNull.INSTANCE
    }
    class Lit(val value: JsonElement) : GqlValue() {
        override fun resolve(vars: JsonObject) = value
    }
    class Lst(val items: List<GqlValue>) : GqlValue() {
        override fun resolve(vars: JsonObject) = JsonArray().apply { items.forEach { add(it.resolve(vars)) } }
    }
    class Obj(val fields: Map<String, GqlValue>) : GqlValue() {
        override fun resolve(vars: JsonObject) = JsonObject().apply { fields.forEach { (k, v) -> add(k, v.resolve(vars)) } }
    }
}

internal class GqlDirective(val name: String, val args: Map<String, GqlValue>)

internal sealed class GqlSelection(val directives: List<GqlDirective>)
internal class GqlField(
    val alias: String?, val name: String, val args: Map<String, GqlValue>,
    directives: List<GqlDirective>, val selections: List<GqlSelection>,
) : GqlSelection(directives) {
    val key: String get() = alias ?: name
}
internal class GqlSpread(val fragment: String, directives: List<GqlDirective>) : GqlSelection(directives)
internal class GqlInline(val typeCondition: String?, directives: List<GqlDirective>, val selections: List<GqlSelection>) :
    GqlSelection(directives)

internal class GqlOperation(val type: String, val name: String?, val defaults: Map<String, GqlValue>, val selections: List<GqlSelection>)
internal class GqlFragment(val name: String, val typeCondition: String, val selections: List<GqlSelection>)
internal class GqlDocument(val operations: List<GqlOperation>, val fragments: Map<String, GqlFragment>)

// ---- parser (executable documents only) ----

internal class GqlParser(private val src: String) {
    private class Tok(val kind: Char, val text: String) // kind: P punctuator, N name, I int, F float, S string

    private val toks = tokenize()
    private var i = 0

    fun document(): GqlDocument {
        val ops = ArrayList<GqlOperation>()
        val frags = LinkedHashMap<String, GqlFragment>()
        while (i < toks.size) {
            val t = toks[i]
            when {
                t.kind == 'P' && t.text == "{" -> ops += GqlOperation("query", null, emptyMap(), selectionSet())
                t.kind == 'N' && t.text == "fragment" -> {
                    i++
                    val name = name()
                    expectName("on")
                    val type = name()
                    directives()
                    frags[name] = GqlFragment(name, type, selectionSet())
                }
                t.kind == 'N' && t.text in setOf("query", "mutation", "subscription") -> {
                    i++
                    val name = if (peekKind('N')) name() else null
                    val defaults = if (peek("(")) variableDefinitions() else emptyMap()
                    directives()
                    ops += GqlOperation(t.text, name, defaults, selectionSet())
                }
                else -> fail("unexpected '${t.text}'")
            }
        }
        return GqlDocument(ops, frags)
    }

    private fun variableDefinitions(): Map<String, GqlValue> {
        val defaults = LinkedHashMap<String, GqlValue>()
        expect("(")
        while (!peek(")")) {
            expect("$")
            val name = name()
            expect(":")
            type()
            if (peek("=")) { i++; defaults[name] = value(const = true) }
            directives()
        }
        expect(")")
        return defaults
    }

    private fun type() {
        if (peek("[")) { i++; type(); expect("]") } else name()
        if (peek("!")) i++
    }

    private fun selectionSet(): List<GqlSelection> {
        expect("{")
        val out = ArrayList<GqlSelection>()
        while (!peek("}")) out += selection()
        expect("}")
        return out
    }

    private fun selection(): GqlSelection {
        if (peek("...")) {
            i++
            if (peekKind('N') && toks[i].text != "on") {
                val name = name()
                return GqlSpread(name, directives())
            }
            val type = if (peekKind('N') && toks[i].text == "on") { i++; name() } else null
            val dirs = directives()
            return GqlInline(type, dirs, selectionSet())
        }
        var name = name()
        var alias: String? = null
        if (peek(":")) { i++; alias = name; name = name() }
        val args = if (peek("(")) arguments(const = false) else emptyMap()
        val dirs = directives()
        val sels = if (peek("{")) selectionSet() else emptyList()
        return GqlField(alias, name, args, dirs, sels)
    }

    private fun arguments(const: Boolean): Map<String, GqlValue> {
        val out = LinkedHashMap<String, GqlValue>()
        expect("(")
        while (!peek(")")) {
            val name = name()
            expect(":")
            out[name] = value(const)
        }
        expect(")")
        return out
    }

    private fun directives(): List<GqlDirective> {
        val out = ArrayList<GqlDirective>()
        while (peek("@")) {
            i++
            val name = name()
            out += GqlDirective(name, if (peek("(")) arguments(const = false) else emptyMap())
        }
        return out
    }

    private fun value(const: Boolean): GqlValue {
        val t = toks.getOrNull(i) ?: fail("value expected")
        return when {
            t.kind == 'P' && t.text == "$" && !const -> { i++; GqlValue.Var(name()) }
            t.kind == 'P' && t.text == "[" -> {
                i++
                val items = ArrayList<GqlValue>()
                while (!peek("]")) items += value(const)
                i++
                GqlValue.Lst(items)
            }
            t.kind == 'P' && t.text == "{" -> {
                i++
                val fields = LinkedHashMap<String, GqlValue>()
                while (!peek("}")) {
                    val n = name()
                    expect(":")
                    fields[n] = value(const)
                }
                i++
                GqlValue.Obj(fields)
            }
            t.kind == 'I' -> { i++; GqlValue.Lit(JsonPrimitive(t.text.toLong())) }
            t.kind == 'F' -> { i++; GqlValue.Lit(JsonPrimitive(t.text.toDouble())) }
            t.kind == 'S' -> { i++; GqlValue.Lit(JsonPrimitive(t.text)) }
            t.kind == 'N' -> {
                i++
                GqlValue.Lit(
                    when (t.text) {
                        "true" -> JsonPrimitive(true)
                        "false" -> JsonPrimitive(false)
                        "null" -> JsonNull.INSTANCE
                        else -> JsonPrimitive(t.text) // enum value
                    }
                )
            }
            else -> fail("unexpected '${t.text}'")
        }
    }

    private fun peek(p: String) = i < toks.size && toks[i].kind == 'P' && toks[i].text == p
    private fun peekKind(k: Char) = i < toks.size && toks[i].kind == k
    private fun expect(p: String) { if (!peek(p)) fail("'$p' expected"); i++ }
    private fun expectName(n: String) { if (name() != n) fail("'$n' expected") }
    private fun name(): String {
        if (!peekKind('N')) fail("name expected")
        return toks[i++].text
    }
    private fun fail(msg: String): Nothing =
        throw GraphQlError("Syntax error: $msg at token ${i} of document", "GRAPHQL_PARSE_FAILED")

    private fun tokenize(): List<Tok> {
        val out = ArrayList<Tok>()
        var p = 0
        val s = src
        while (p < s.length) {
            val c = s[p]
            when {
                c.isWhitespace() || c == ',' || c == '\uFEFF' -> p++
                c == '#' -> while (p < s.length && s[p] != '\n' && s[p] != '\r') p++
                s.startsWith("...", p) -> { out += Tok('P', "..."); p += 3 }
                c in "!$():=@[]{}|&" -> { out += Tok('P', c.toString()); p++ }
                c == '_' || c.isLetter() -> {
                    val st = p
                    while (p < s.length && (s[p] == '_' || s[p].isLetterOrDigit())) p++
                    out += Tok('N', s.substring(st, p))
                }
                c == '-' || c.isDigit() -> {
                    val st = p
                    p++
                    var float = false
                    // The number scan takes any run of digits, dots, e, E, + and -, so malformed
                    // numbers such as "1.2.3" or a lone "-" are not rejected here as the GraphQL
                    // grammar requires.
                    while (p < s.length && (s[p].isDigit() || s[p] in ".eE+-")) {
                        if (s[p] in ".eE") float = true
                        p++
                    }
                    out += Tok(if (float) 'F' else 'I', s.substring(st, p))
                }
                s.startsWith("\"\"\"", p) -> {
                    // An escaped triple quote inside a block string is not recognised, unlike the
                    // spec, and trimIndent measures the common indent over every line, where the
                    // spec leaves the first line out.
                    val end = s.indexOf("\"\"\"", p + 3).takeIf { it >= 0 } ?: throw GraphQlError("Unterminated block string")
                    out += Tok('S', s.substring(p + 3, end).trimIndent())
                    p = end + 3
                }
                c == '"' -> {
                    val sb = StringBuilder()
                    p++
                    while (p < s.length && s[p] != '"') {
                        // Any escape other than those listed keeps just the escaped character,
                        // where the spec allows only the listed ones plus \" \\ \/ and rejects the
                        // rest.
                        if (s[p] == '\\' && p + 1 < s.length) {
                            p++
                            when (val e = s[p]) {
                                'n' -> sb.append('\n'); 't' -> sb.append('\t'); 'r' -> sb.append('\r')
                                'b' -> sb.append('\b'); 'f' -> sb.append('\u000C')
                                'u' -> { sb.append(s.substring(p + 1, p + 5).toInt(16).toChar()); p += 4 }
                                else -> sb.append(e)
                            }
                        } else sb.append(s[p])
                        p++
                    }
                    // A string left open at the end of the document simply ends there, with none
                    // of the syntax errors the spec calls for.
                    p++
                    out += Tok('S', sb.toString())
                }
                else -> throw GraphQlError("Unexpected character '$c' in document", "GRAPHQL_PARSE_FAILED")
            }
        }
        return out
    }
}

// ---- shaping a handler's answer by the selection set ----

internal class GqlShaper(private val doc: GqlDocument, private val vars: JsonObject) {

    fun shape(selections: List<GqlSelection>, value: JsonElement?): JsonElement = when {
        value == null || value.isJsonNull -> JsonNull.INSTANCE
        value.isJsonArray -> JsonArray().apply { value.asJsonArray.forEach { add(shape(selections, it)) } }
        value.isJsonObject -> JsonObject().also { collect(selections, value.asJsonObject, it) }
        else -> value
    }

    private fun collect(selections: List<GqlSelection>, value: JsonObject, out: JsonObject) {
        for (sel in selections) {
            if (!included(sel.directives)) continue
            when (sel) {
                is GqlField -> {
                    // A handler may put a field under its alias, which a GraphQL server never
                    // reads, and __typename comes only from the handler's value, so it answers
                    // null where the handler set none, unlike the spec's always-present meta
                    // field.
                    val raw = if (sel.alias != null && value.has(sel.alias) && !value.has(sel.name)) value.get(sel.alias)
                    else value.get(sel.name)
                    // With no schema, any field name is accepted and a leaf returns the handler's
                    // value unchecked, even an object or array, where a server coerces it to the
                    // field's scalar type.
                    val shaped = if (sel.selections.isEmpty()) raw ?: JsonNull.INSTANCE else shape(sel.selections, raw)
                    val prior = out.get(sel.key)
                    if (prior != null && prior.isJsonObject && shaped.isJsonObject) merge(prior.asJsonObject, shaped.asJsonObject)
                    else out.add(sel.key, shaped)
                }
                is GqlInline -> if (typeMatches(value, sel.typeCondition)) collect(sel.selections, value, out)
                is GqlSpread -> {
                    val frag = doc.fragments[sel.fragment] ?: throw GraphQlError("Unknown fragment ${sel.fragment}")
                    if (typeMatches(value, frag.typeCondition)) collect(frag.selections, value, out)
                }
            }
        }
    }

    private fun merge(into: JsonObject, from: JsonObject) {
        for ((k, v) in from.entrySet()) {
            val prior = into.get(k)
            if (prior != null && prior.isJsonObject && v.isJsonObject) merge(prior.asJsonObject, v.asJsonObject) else into.add(k, v)
        }
    }

    /**
     * A value names its type in "__typename" (and the interfaces or unions it belongs to in
     * "__implements"); a value that names no type matches every type condition.
     */
    private fun typeMatches(value: JsonObject, type: String?): Boolean {
        if (type == null) return true
        val own = value.str("__typename") ?: return true
        return own == type || value.strings("__implements").contains(type)
    }

    private fun included(directives: List<GqlDirective>): Boolean = directives.all { d ->
        val cond = d.args["if"]?.resolve(vars)?.takeIf { it.isJsonPrimitive }?.asBoolean
        when (d.name) {
            "include" -> cond != false
            "skip" -> cond != true
            else -> true
        }
    }
}
