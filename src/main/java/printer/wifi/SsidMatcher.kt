package printer.wifi

import android.net.wifi.ScanResult
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber
import java.util.Optional

internal class SsidMatcher constructor(private val ssids: List<String>) :
    Function<List<ScanResult>, Optional<String>> {
    /**
     * Returns the first match in scan order, not in ssids order; an empty Optional means no match,
     * and mapOptional skips it.
     */
    override fun apply(results: List<ScanResult>): Optional<String> {
        // Names are compared as given, so a matching entry in ssids must have exactly the same
        // text.
        val ssidsInScanResults = results.map { it.SSID }
        Timber.tag("WifiSupportUtils").d("Scan result: $ssidsInScanResults")

        // Finds if any wifi name is found in the scan results.
        // Empty if no wifi's are found.
        val foundSsid =
            Optional.ofNullable(
                ssidsInScanResults
                    .find { it in ssids }
            )
        Timber.tag("WifiSupportUtils").d("Found: $foundSsid")
        return foundSsid
    }
}
