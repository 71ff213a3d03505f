package bluetooth.permission

/** Ends the scan a while after the first printers were listed (ScanStateUpdater schedules it). */
internal class ScanTimeoutTask(private val viewModel: BluetoothScanViewModel) : Runnable {
    override fun run() = viewModel.stopScan()
}
