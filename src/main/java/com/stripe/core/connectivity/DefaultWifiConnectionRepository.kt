/*
 * Wraps the Android WifiManager to scan for networks, turn scan results into a sorted list, and
 * connect to or forget networks, reporting progress through state flows. A scan call starts a
 * background job that retries startScan, and refreshWifiScanResults later reads the platform
 * results and publishes them to the list flow. The WPA and scan-result connect paths record
 * attempt metadata, then mark processing true and reset the authentication result before asking
 * the platform to connect. A broadcast receiver registered at construction is given those two
 * flows, and two collectors started in init save the config on success, log attempts and clear the
 * metadata once processing ends.
 */
package com.stripe.core.connectivity

import android.content.Context
import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import com.stripe.core.strings.surroundInDoubleQuotes
import com.stripe.core.stripeterminal.log.Log
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect

internal class DefaultWifiConnectionRepository(
    context: Context,
    private val wifiManager: WifiManager,
    private val wifiConfigurationStore: WifiConfigurationStore,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val signalConvertor: (Int) -> SignalStrength,
    private val logger: Log,
    private val connectivityLogger: ConnectivityLogger
) : WifiConnectionRepository {

    /**
     * Holds the running scan retry job so a new scan can cancel it; the job clears this reference
     * itself when its loop ends.
     */
    private val _scanJob = AtomicReference<Job?>(null)

    private val _wifiScanResultsFlow = MutableStateFlow<List<WifiScanResult>>(listOf())
    override val wifiScanResultsFlow: Flow<List<WifiScanResult>> = _wifiScanResultsFlow

    private val _isWifiConnectionProcessing = MutableStateFlow(false)
    override val isWifiConnectionProcessing: StateFlow<Boolean> =
        _isWifiConnectionProcessing.asStateFlow()

    private val _wifiAuthenticationResult = MutableStateFlow<WifiAuthenticationResult>(
        WifiAuthenticationResult.None
    )
    override val wifiAuthenticationResult: StateFlow<WifiAuthenticationResult> =
        _wifiAuthenticationResult.asStateFlow()

    // We keep a metadata field here. There are a few ways Wi-fi connection can be initiated.
    // In order to log that, need to keep track a few of this info between the stages of the connection.
    internal var _inProcessWifiConnectionAttempt: WifiConnectionAttemptMetadata? = null

    /**
     * Pairs the configuration being connected with the scan result it came from; wifiScanResult is
     * null on the WPA-by-name path, so no attempt event is logged for those connections.
     */
    data class WifiConnectionAttemptMetadata(
        val inProcessWifiConfig: WifiConfiguration,
        val wifiScanResult: WifiScanResult? = null
    )

    override val savedWifiConfigsFlow: StateFlow<List<WifiConfiguration>> =
        wifiConfigurationStore.configuredNetworksFlow

    internal val wifiStateBroadcastReceiver = WifiStateBroadcastReceiver(
        _isWifiConnectionProcessing,
        _wifiAuthenticationResult,
        logger
    )

    /**
     * getAndSet swaps the new job in atomically and cancels whatever was stored before, so passing
     * null only cancels the current job.
     */
    private fun updateScanJob(job: Job? = null) {
        _scanJob.getAndSet(job)?.run {
            cancel()
            logger.d("Existing WiFi scan cancelled.")
        }
    }

    override suspend fun scanForWifiNetworks() {
        // Cancels any earlier scan first; the new job runs in its own scope, so this function
        // returns without waiting for the retries.
        updateScanJob(null)

        logger.d("Initiating WiFi network scan")
        updateScanJob(
            CoroutineScope(coroutineDispatcher).launch {
                var startScanWorking = false
                var attemptCount = 0
                val maxAttempts = 5
                // Calls startScan up to five times, waiting one second after every call, including
                // a successful one. If the third call succeeds, attemptCount is 3. If all five
                // fail, the loop exits when ++attemptCount reaches 6, so the abort message
                // subtracts one to report 5.
                while (!startScanWorking && ++attemptCount <= maxAttempts) {
                    startScanWorking = wifiManager.startScan()
                    delay(1000)
                }
                if (startScanWorking) {
                    logger.d("Successfully started WiFi scan after $attemptCount attempt(s)")
                } else {
                    logger.d("Aborted WiFi scan after ${attemptCount - 1} failed attempts")
                }
                _scanJob.set(null)
            }
        )
    }

    override suspend fun refreshWifiScanResults() {
        // Reads the platform's latest results on the dispatcher and replaces the whole published
        // list.
        withContext(coroutineDispatcher) {
            val wifiScanResultList = transformScanResults(wifiManager.scanResults)
            _wifiScanResultsFlow.value = wifiScanResultList
        }
    }

    /**
     * Drops blank SSIDs and quotes the rest. Sorting by level ascending before associateBy means a
     * later, higher-level entry overwrites an earlier one for the same SSID. The survivors are
     * then grouped by level, the levels are ordered ascending, and each group is sorted by SSID.
     * Example: "A" at levels 1 and 3 and "B" at 2 gives B(2), then A(3).
     */
    override fun transformScanResults(scanResults: List<ScanResult>): List<WifiScanResult> =
        scanResults
            .filter { s ->
                s.SSID.isNotBlank()
            }
            .map { s ->
                WifiScanResult(
                    WifiSSID(s.SSID.surroundInDoubleQuotes()),
                    WifiSecurity.fromCapabilities(s.capabilities),
                    signalConvertor(s.level),
                    s
                )
            }
            .sortedBy { scanResult -> scanResult.signalStrength.level }
            .associateBy { scanResult -> scanResult.ssid.value }
            .values
            .groupBy { scanResult -> scanResult.signalStrength.level }
            .let { groupedByLevel ->
                groupedByLevel.keys
                    .sortedBy { it }
                    .flatMap { key ->
                        groupedByLevel[key]?.sortedBy { it.ssid.value } ?: listOf()
                    }
            }

    override fun updateWifiConfiguration(wifiConfiguration: WifiConfiguration) {
        wifiConfigurationStore.saveWifiConfiguration(wifiConfiguration)
    }

    override suspend fun connectToWifiNetworkWithWPASecurity(
        networkName: String,
        password: String?,
        isHidden: Boolean
    ) {
        withContext(coroutineDispatcher) {
            val config = WifiConfigurationUtilities.wifiConfigFromSSIDAndPassword(
                networkName,
                password,
                isHidden
            )
            // No scan result exists on this path, so the metadata carries only the configuration.
            _inProcessWifiConnectionAttempt = WifiConnectionAttemptMetadata(config, null)
            connectToWifiNetwork(config)
        }
    }

    override suspend fun connectToWifiNetwork(wifiConfiguration: WifiConfiguration) {
        withContext(coroutineDispatcher) {
            // Resetting the result to None before connecting keeps an earlier Success or failure
            // from being read as the outcome of this attempt.
            _isWifiConnectionProcessing.value = true
            _wifiAuthenticationResult.value = WifiAuthenticationResult.None
            WifiConfigurationUtilities.connectToNetwork(wifiManager, wifiConfiguration)
        }
    }

    override fun getWifiConfiguration(wifiSSID: WifiSSID) =
        wifiConfigurationStore.getWifiConfiguration(wifiSSID)

    override suspend fun connectToWifiNetwork(
        wifiScanResult: WifiScanResult,
        password: String?
    ) {
        withContext(coroutineDispatcher) {
            // Networks with unsupported security are skipped silently: no metadata is stored and
            // the processing flag is not raised.
            if (wifiScanResult.security != WifiSecurity.UNSUPPORTED) {
                connectToSupportedWifiNetwork(wifiScanResult, password)
            }
        }
    }

    private suspend fun connectToSupportedWifiNetwork(
        wifiScanResult: WifiScanResult,
        password: String?
    ) {
        val config = WifiConfigurationUtilities
            .wifiConfigFromWifiScanResult(wifiScanResult, password)
        _inProcessWifiConnectionAttempt = WifiConnectionAttemptMetadata(config, wifiScanResult)
        connectToWifiNetwork(config)
    }

    override suspend fun forgetWifiConfiguration(wifiConfiguration: WifiConfiguration) {
        withContext(coroutineDispatcher) {
            // Removes the network from the platform first and then from the local store.
            WifiConfigurationUtilities.forgetWifiConfiguration(wifiManager, wifiConfiguration)
            wifiConfigurationStore.forgetWifiConfiguration(wifiConfiguration)
        }
    }

    init {
        // some basic logging whenever we try to connect to a network, success or otherwise
        CoroutineScope(coroutineDispatcher).launch {
            // On Success the in-progress config is saved to the store. Any result other than None
            // is logged, but only when the attempt came from a scan result.
            wifiAuthenticationResult.collect {
                _inProcessWifiConnectionAttempt?.run {
                    if (it == WifiAuthenticationResult.Success) {
                        wifiConfigurationStore.saveWifiConfiguration(inProcessWifiConfig)
                    }
                    if (it != WifiAuthenticationResult.None) {
                        wifiScanResult?.let { scanResult ->
                            connectivityLogger
                                .logWifiConnectionEventAttempt(scanResult.originalScanResult, it)
                        }
                    }
                }
            }
        }

        // reset the metadata once we know the connection attempt has finished
        CoroutineScope(coroutineDispatcher).launch {
            // A StateFlow emits its current value on collection, so this also clears the metadata
            // once at startup while the flag is still false.
            isWifiConnectionProcessing.collect {
                if (!it) {
                    _inProcessWifiConnectionAttempt = null
                }
            }
        }

        // Listens for supplicant state changes so the receiver can update the processing and
        // authentication flows.
        context.registerReceiver(
            wifiStateBroadcastReceiver,
            IntentFilter(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
        )
    }
}
