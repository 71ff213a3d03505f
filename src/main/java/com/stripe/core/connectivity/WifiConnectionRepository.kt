package com.stripe.core.connectivity

import android.net.wifi.WifiConfiguration
import kotlinx.coroutines.flow.Flow

/**
 * Wi-Fi scanning, connecting and saved configurations, with results exposed as flows.
 */
interface WifiConnectionRepository {

    /**
     * The wifi scan results [Flow].
     */
    fun getWifiScanResultsFlow(): Flow<List<WifiScanResult>>

    suspend fun refreshWifiScanResults()

    /**
     * Triggers a scan for Wi-Fi networks.
     */
    suspend fun scanForWifiNetworks()

    suspend fun connectToWifiNetwork(wifiConfiguration: android.net.wifi.WifiConfiguration)

    fun transformScanResults(scanResults: List<android.net.wifi.ScanResult>): List<WifiScanResult>

    /**
     * Returns null when no configuration is known for the SSID.
     */
    fun getWifiConfiguration(wifiSSID: WifiSSID): android.net.wifi.WifiConfiguration?

    suspend fun connectToWifiNetworkWithWPASecurity(ssid: String, password: String, isHidden: Boolean)

    /**
     * Overload that connects from a scan result plus password, next to the configuration-based
     * one.
     */
    suspend fun connectToWifiNetwork(wifiScanResult: WifiScanResult, password: String)

    /**
     * The saved wifi configs [Flow].
     */
    fun getSavedWifiConfigsFlow(): Flow<List<WifiConfiguration>>

    fun updateWifiConfiguration(wifiConfiguration: WifiConfiguration)

    suspend fun forgetWifiConfiguration(wifiConfiguration: WifiConfiguration)

    /**
     * The wifi authentication results [Flow].
     */
    fun getWifiAuthenticationResult(): Flow<WifiAuthenticationResult>

    /**
     * Returns a [Flow] that contains a Boolean of whether or not a Wi-Fi connection is being
     * processed or not.
     */
    fun isWifiConnectionProcessing(): Flow<Boolean>
}
