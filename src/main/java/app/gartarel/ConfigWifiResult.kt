/*
 * Carries the outcome of a Wi-Fi setup exchange: the device serial and its success flag.
 */
package app.gartarel

data class ConfigWifiResult(
    val serialNumber: String,
    val isSuccess: Boolean
)
