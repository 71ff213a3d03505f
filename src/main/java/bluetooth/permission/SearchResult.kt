/*
 * Models a BLE search outcome: either the set of found devices, or a possibly null throwable.
 */
package bluetooth.permission

import app.printer5.BleDeviceScanner

internal sealed interface SearchResult {

  data class Success(val searchResult: Set<BleDeviceScanner.BleDevice>) : SearchResult

  data class Failure(val throwable: Throwable?) : SearchResult
}
