package app.raltedex

import app.analytics.Analytics
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import printer.wifi.LinkApi
import printer.wifi.WifiConfigCrypto
import printer.wifi.getSsid

/**
 * Written from its callers (the one-click manual-select step, DispatchConsumer kind 9, which wraps it
 * in a Single and hands the Boolean to WifiCheckConsumer 0; the pairing step, PairingStepFunction,
 * as WifiConfigOnSubscribe, scoped to its view model): with the phone on the printer's
 * hotspot, it sends the shop Wi-Fi's SSID and password to the printer's setup page through
 * WifiConfigCrypto and emits whether the printer took them.
 *
 * Which key the printer expects the commands encrypted with, nothing in the tree says; the one
 * printer-specific value this step is handed is the hotspot the phone is on (wifiService's
 * connection, which the caller has just checked against the printer model), so that is the key.
 */
class RalteDexSingle(
    private val wifiService: OneClickRalteDexRepository,
    private val ssid: String,
    private val password: String,
    private val scope: LifecycleOwner,
    private val api: LinkApi,
    private val analytics: Analytics,
) : SingleOnSubscribe<Boolean> {

    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        val key = wifiService.wifiManager.connectionInfo.getSsid()
        WifiConfigCrypto.sendWifiConfig(
            scope, { emitter.onSuccess(it) }, wifiService.resources, api, password, ssid, analytics, key,
        )
    }
}
