// Stand-in for a cloud printer's own Wi-Fi hotspot setup page (the local setup URL the app posts the
// shop's Wi-Fi settings to while the phone is joined to the printer's hotspot): a small HTTP server on
// 127.0.0.1 that takes the encrypted config commands, keeps the Wi-Fi it was given, and on restart
// joins that Wi-Fi if the shop has it with that password. Test scope.
package printerstandin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The setup page of one printer. Commands come as `POST /?linkType=wechatMiniApLink` with a body that
 * is Base64 of AES/CBC (no padding, zero-filled to the block; key and IV the first 16 bytes of MD5 of
 * [key]) over JSON `{"CID":..,"PL":..}`:
 * - CID 30005 sets the Wi-Fi (`PL.SSID`, `PL.Password`), answered `{"CID":30005,"PL":{"Result":0}}`;
 * - CID 30007 restarts the printer, answered `{"CID":30007,"PL":{"Result":0}}`; after it the printer
 *   joins the Wi-Fi it was given when [shopNetworks] holds that SSID with that password, and
 *   [onJoined] is called (the test lets the cloud see it online); else it stays off the network.
 * Answers are encrypted the same way. A body that does not decrypt to a command is answered 400.
 */
class CloudPrinterHotspot(
    val key: String,
    val shopNetworks: Map<String, String>,
    port: Int = 0,
    private val onJoined: (ssid: String) -> Unit = {},
) : AutoCloseable {

    /** A command the page took: its CID and decrypted JSON. */
    class Command(val cid: Int, val json: JsonObject)

    @Volatile var configuredSsid: String? = null
        private set
    @Volatile var configuredPassword: String? = null
        private set
    @Volatile var joinedSsid: String? = null
        private set

    private val received = CopyOnWriteArrayList<Command>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0).apply {
        createContext("/") { serve(it) }
        start()
    }

    val port: Int get() = server.address.port
    val url: String get() = "http://127.0.0.1:$port/"

    fun commands(): List<Command> = received.toList()

    override fun close() = server.stop(0)

    private fun serve(exchange: HttpExchange) {
        exchange.use {
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8).trim()
            val command = if (exchange.requestMethod == "POST" && exchange.requestURI.query == "linkType=wechatMiniApLink") {
                runCatching { JsonParser.parseString(decrypt(body, key)).asJsonObject }.getOrNull()
            } else null
            val cid = command?.get("CID")?.takeIf { it.isJsonPrimitive }?.asInt
            if (command == null || cid == null) {
                exchange.sendResponseHeaders(400, -1)
                return
            }
            received.add(Command(cid, command))
            when (cid) {
                30005 -> {
                    val pl = command.getAsJsonObject("PL")
                    configuredSsid = pl?.get("SSID")?.asString
                    configuredPassword = pl?.get("Password")?.asString
                }
                30007 -> restart()
            }
            val answer = encrypt("""{"CID":$cid,"PL":{"Result":0}}""", key).toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", "text/plain")
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.write(answer)
        }
    }

    private fun restart() {
        val ssid = configuredSsid ?: return
        if (shopNetworks[ssid] == configuredPassword) {
            joinedSsid = ssid
            onJoined(ssid)
        }
    }

    companion object {
        private fun cipher(mode: Int, key: String): Cipher {
            val k = MessageDigest.getInstance("MD5").digest(key.toByteArray(Charsets.UTF_8)).copyOf(16)
            return Cipher.getInstance("AES/CBC/NoPadding").apply { init(mode, SecretKeySpec(k, "AES"), IvParameterSpec(k)) }
        }

        fun encrypt(text: String, key: String): String {
            val data = text.toByteArray(Charsets.UTF_8)
            val padded = data.copyOf(data.size + (16 - data.size % 16))
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(padded))
        }

        fun decrypt(base64: String, key: String): String =
            String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getMimeDecoder().decode(base64)), Charsets.UTF_8)
                .trimEnd('\u0000').trim()
    }
}
