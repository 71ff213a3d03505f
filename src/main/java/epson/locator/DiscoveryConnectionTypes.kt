package epson.locator

import com.zaldavan.android.print.PrinterConnectionType
import com.epson.epos2.discovery.DeviceInfo
import java.util.regex.Pattern

/**
 * Reads the connection type of a printer the Epson SDK discovered off its target string, whose
 * prefix names the port: "TCP:"/"TCPS:" + address, "BT:" + Bluetooth address, "USB:" + device.
 */
object DiscoveryConnectionTypes {

    /** The target's port prefix, without its colon: "TCP", "TCPS", "BT" or "USB". */
    @JvmField
    val TARGET_PATTERN: Pattern = Pattern.compile("[A-Z]+(?=:)")

    /** A target with no known prefix gives UNKNOWN. */
    @JvmStatic
    fun resolve(deviceInfo: DeviceInfo): PrinterConnectionType {
        val matcher = TARGET_PATTERN.matcher(deviceInfo.target ?: "")
        if (!matcher.lookingAt()) {
            return PrinterConnectionType.UNKNOWN
        }
        return when (matcher.group(0)) {
            "TCP", "TCPS" -> PrinterConnectionType.NETWORK
            "BT" -> PrinterConnectionType.BLUETOOTH
            "USB" -> PrinterConnectionType.USB
            else -> PrinterConnectionType.UNKNOWN
        }
    }
}
