package printer

import com.google.common.io.BaseEncoding
import timber.log.Timber
import java.nio.charset.StandardCharsets
import java.util.Locale

object PrinterCommands {
    /**
     * command must be hex text; it is uppercased first because base16() rejects lowercase digits.
     */
    fun buildPrintCommand(command: String, content: String): ByteArray {
        // Command bytes, then the content's length, then the content bytes
        val cmdByteArray = BaseEncoding.base16().decode(command.uppercase(Locale.ENGLISH))

        Timber.tag("XPrinterBluetoothUtils").d("CMD: ${cmdByteArray.contentToString()}")

        // Empty content sends the command bytes alone, with no length byte.
        if (content.isEmpty()) {
            return cmdByteArray
        } else {
            val contentHexString = BaseEncoding.base16()
                .encode(content.toByteArray(StandardCharsets.UTF_8))
            val contentByteArray = BaseEncoding.base16()
                .decode(contentHexString.uppercase(Locale.ENGLISH))

            Timber.tag("XPrinterBluetoothUtils").d("Content: ${contentByteArray.contentToString()}")

            // The length counts UTF-8 bytes, not characters: "héllo" is 6 bytes, giving [6]; from
            // 256 bytes on it takes whole bytes, most significant first: 300 bytes give [1, 44].
            val lenHexString = String.format(Locale.ENGLISH, "%X", contentByteArray.size)
            val lenByteArray = BaseEncoding.base16().decode(lenHexString.padStart(lenHexString.length + lenHexString.length % 2, '0'))

            Timber.tag("XPrinterBluetoothUtils").d("Len: ${lenByteArray.contentToString()}")

            return cmdByteArray + lenByteArray + contentByteArray
        }
    }
}
