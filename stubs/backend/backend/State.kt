// Stand-in for the merchant backend (see stubs/backend/README.md): its in-memory state. The data tables
// start as a copy of the seed file (stubs/backend/seed.json) and handlers change them, so a write shows
// in later reads; sessions, SMS codes, entitlement grants and payments live beside them and start
// empty (only a test's own call grants or pays, see TestHooks).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.File
import java.security.SecureRandom
import java.time.Instant
import java.util.concurrent.atomic.AtomicLong

class State internal constructor(seed: JsonObject, private val config: Backend.Config) {
    /** The data tables: name -> array of objects (users, facilities, stores ...), plus a few single values. */
    val db: JsonObject = seed.deepCopy()

    fun now(): Instant = config.clock.instant()

    fun table(name: String): JsonArray = db.getAsJsonArray(name) ?: JsonArray().also { db.add(name, it) }
    fun rows(name: String): List<JsonObject> = table(name).filter { it.isJsonObject }.map { it.asJsonObject }
    fun row(name: String, id: String?, key: String = "id"): JsonObject? = id?.let { rows(name).firstOrNull { r -> r.str(key) == it } }
    fun insert(name: String, row: JsonObject): JsonObject = row.also { table(name).add(it) }
    fun remove(name: String, predicate: (JsonObject) -> Boolean): Int {
        val t = table(name)
        val gone = t.filter { it.isJsonObject && predicate(it.asJsonObject) }
        gone.forEach { t.remove(it) }
        return gone.size
    }

    private val ids = AtomicLong(1000)
    fun newId(prefix: String): String = "$prefix-${ids.incrementAndGet()}"

    // ---- sign-in ----

    internal class Token(val userId: String, val expiresAt: Instant)
    internal class SmsCode(val code: String, val sentAt: Instant)

    internal val accessTokens = HashMap<String, Token>()
    internal val refreshTokens = HashMap<String, Token>()
    internal val smsCodes = HashMap<String, SmsCode>()

    class Tokens(val accessToken: String, val refreshToken: String)

    fun issueTokens(userId: String): Tokens {
        val now = now()
        val tokens = Tokens("at_" + randomHex(), "rt_" + randomHex())
        accessTokens[tokens.accessToken] = Token(userId, now.plus(config.accessTokenTtl))
        refreshTokens[tokens.refreshToken] = Token(userId, now.plus(config.refreshTokenTtl))
        return tokens
    }

    /** The user behind a live access token, or null (unknown, expired or user inactive). */
    fun userForAccessToken(token: String): JsonObject? {
        val t = accessTokens[token] ?: return null
        if (!now().isBefore(t.expiresAt)) return null
        return row("users", t.userId, "userId")?.takeIf { it.bool("active") != false }
    }

    /** Trades a live refresh token for a new pair; the old refresh token is spent. */
    fun refresh(refreshToken: String): Tokens? {
        val t = refreshTokens.remove(refreshToken) ?: return null
        if (!now().isBefore(t.expiresAt)) return null
        if (row("users", t.userId, "userId")?.bool("active") == false) return null
        return issueTokens(t.userId)
    }

    // ---- grants and payments: set only by TestHooks ----

    internal class Grant(val entityId: String, val feature: String, val entitledDays: Int?)
    internal val grants = ArrayList<Grant>()

    /** Payment records by id: {paymentRecordId, state, planName, entityId, entityType ...}. */
    internal val payments = LinkedHashMap<String, JsonObject>()

    private fun randomHex(): String {
        val bytes = ByteArray(16)
        random.nextBytes(bytes)
        return bytes.joinToString("") { "%02x".format(it) }
    }

    companion object {
        internal val random = SecureRandom()

        /**
         * The seed: the file named by system property backend.seed, else stubs/backend/seed.json
         * under the working directory or one of its parents.
         */
        fun loadSeed(): JsonObject {
            val named = System.getProperty("backend.seed")?.let(::File)
            val file = named ?: generateSequence(File("").absoluteFile) { it.parentFile }
                .map { File(it, "stubs/backend/seed.json") }
                .firstOrNull { it.isFile }
                ?: error("stubs/backend/seed.json not found from ${File("").absolutePath}")
            return parseJson(file.readText()).asJsonObject
        }
    }
}
