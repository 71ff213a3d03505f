/*
 * Cancels the view model's current scan job, if any; startScan can then launch a new one.
 */
package bluetooth.permission

class StopScanJob(private val viewModel: BluetoothScanViewModel) {
    fun run() {
        viewModel.scanJob?.cancel()
    }
}
