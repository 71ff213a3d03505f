// Stand-in for a cloud printer's local setup page (see stubs/backend/README.md), which the phone reaches
// on the printer's hotspot at MQTT_PRINTER_LOCAL_SETUP_URL: it takes the app's AES-encrypted commands
// (30005: join this Wi-Fi; 30007: restart) and answers each with an encrypted reply. Test scope only.
package backend

import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object PrinterSetupPage : Area {
    /** The key the printer shares with the app for its commands; a test sets it. */
    @Volatile
    var key: String = ""

    override fun register(routes: Routes) {
        routes.post("/", open = true) { call ->
            val command = decrypt(call.body)
            val cid = Regex("\"CID\":(\\d+)").find(command)?.groupValues?.get(1) ?: "0"
            Reply(200, null, mapOf("Content-Type" to "text/plain; charset=utf-8"), encrypt("{\"CID\":$cid,\"RC\":0}"))
        }
    }

    /** A command the app sent, in plain text. */
    fun decrypt(body: String): String =
        String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(body.trim())), Charsets.UTF_8).trimEnd('\u0000').trim()

    private fun encrypt(text: String): String {
        val bytes = text.toByteArray(Charsets.UTF_8)
        return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(bytes.copyOf(bytes.size + 16 - bytes.size % 16)))
    }

    private fun cipher(mode: Int): Cipher {
        val k = MessageDigest.getInstance("MD5").digest(key.toByteArray(Charsets.UTF_8)).copyOf(16)
        return Cipher.getInstance("AES/CBC/NoPadding").apply { init(mode, SecretKeySpec(k, "AES"), IvParameterSpec(k)) }
    }
}
