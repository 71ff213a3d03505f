/*
 * Android Wi-Fi helpers. startDetection registers a receiver, starts a network scan and waits for
 * scan results matching one of the given SSIDs, retrying through TimeoutRetryTransformer and
 * unregistering when it finishes. getWifiInfo reads the current connection info, and getSsid
 * strips surrounding quotes from its SSID.
 */
@file:JvmName("WifiSupportUtils")

package printer.wifi

import android.content.Context
import android.content.IntentFilter
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import com.zaldavan.otter.mobile.feature.printer.wifi.WifiScannerBroadcastReceiver
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import java.time.Duration
import java.util.concurrent.TimeUnit
import timber.log.Timber

const val defaultRetries = 0

/**
 * Wait for matching scan results on each attempt when the caller passes no timeout.
 */
private val defaultTimeout: Duration = Duration.ofSeconds(15)

fun startDetection(
    wifiReceiver: WifiScannerBroadcastReceiver,
    ssidsToSearch: List<String>,
    retryTimeout: Duration = defaultTimeout,
    timeScheduler: Scheduler,
): Single<String> {
    val broadcastFilter = IntentFilter()
    broadcastFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
    // Registered before the scan starts so the results broadcast cannot be missed; doFinally
    // below unregisters it.
    wifiReceiver.context.registerReceiver(wifiReceiver, broadcastFilter)
    Timber.tag("WifiSupportUtils")
        .d("Start detecting: $ssidsToSearch (retries: 3, timeout per retry: $retryTimeout")
    return wifiReceiver
        .networkScan()
        .andThen(
            wifiReceiver.scanResultsSubject
                .mapOptional(SsidMatcher(ssidsToSearch)::apply).firstOrError()
                .timeout(retryTimeout.seconds,
                    TimeUnit.SECONDS,
                    timeScheduler),
        )
        .retryWhen(TimeoutRetryTransformer())
        .doFinally { wifiReceiver.unregister() }
}

@Suppress("DEPRECATION", "NewApi")
fun getWifiInfo(context: Context): WifiInfo {
    return (context.getSystemService(Context.WIFI_SERVICE) as WifiManager)
        .connectionInfo
}

fun WifiInfo?.getSsid(): String {
    var result = this?.ssid ?: return ""
    // For example, "\"Home\"" becomes "Home"; a null WifiInfo or SSID yields "".
    if (result.startsWith("\"") && result.endsWith("\"")) {
        result = result.substring(1, result.length - 1)
    }
    return result
}
