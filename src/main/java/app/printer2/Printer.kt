/*
 * Printer identified by a nullable Bluetooth address, with deviceStatus defaulting to 12.
 */
package app.printer2

data class Printer(
    val bluetoothAddress: String?,
    val deviceStatus: Int = 12
)
