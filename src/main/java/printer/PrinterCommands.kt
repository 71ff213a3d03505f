/*
 * Builds the bytes sent to a printer for one command: the hex command string decoded to bytes,
 * followed, for non-empty content, by a length byte and the content's UTF-8 bytes.
 */
package printer

import com.google.common.io.BaseEncoding
import timber.log.Timber
import java.nio.charset.StandardCharsets
import java.util.Locale

object PrinterCommands {
    fun buildPrintCommand(command: String, content: String): ByteArray {
        // Command bytes, then the content length byte, then the content bytes
        val cmdByteArray = BaseEncoding.base16().decode(command.uppercase(Locale.ENGLISH))

        Timber.tag("XPrinterBluetoothUtils").d("CMD: ${cmdByteArray.contentToString()}")

        // With empty content, no length byte is added and only the command bytes are returned.
        if (content.isEmpty()) {
            return cmdByteArray
        } else {
            val contentHexString = BaseEncoding.base16()
                .encode(content.toByteArray(StandardCharsets.UTF_8))
            val contentByteArray = BaseEncoding.base16()
                .decode(contentHexString.uppercase(Locale.ENGLISH))

            Timber.tag("XPrinterBluetoothUtils").d("Content: ${contentByteArray.contentToString()}")

            // For example, command "0a0b" with content "Hi" gives [10, 11], then length [2], then
            // [72, 105], so [10, 11, 2, 72, 105] in all.
            val lenByteArray = BaseEncoding.base16().decode(String.format(Locale.ENGLISH, "%02X", contentByteArray.size))

            Timber.tag("XPrinterBluetoothUtils").d("Len: ${lenByteArray.contentToString()}")

            return cmdByteArray + lenByteArray + contentByteArray
        }
    }
}
