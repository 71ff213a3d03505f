package app.raltedex

/**
 * Written for printer.wifi.WifiConfigCrypto.sendWifiConfig, which hands the outcome of the
 * config-and-restart exchange with the printer's setup page to it: true once the printer answered
 * the restart command, false on any error.
 */
fun interface WifiConfigListener {
    fun onWifiConfigured(success: Boolean)
}
