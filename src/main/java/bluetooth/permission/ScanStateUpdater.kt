/*
 * Applies one SearchResult to the scan view model's state. A Bluetooth-off failure opens the
 * turn-on dialog, a success replaces the printer list, and any other result leaves the state
 * unchanged. While no printers are listed yet, handleResults also arms a ScanTimeoutTask.
 */
package bluetooth.permission

import com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.scan.ui.BleTurnOffException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.update

internal class ScanStateUpdater(
    private val result: SearchResult,
    private val viewModel: BluetoothScanViewModel,
) {

    fun update() {
        viewModel.mutableState.update {
            when {
                result is SearchResult.Failure && result.throwable is BleTurnOffException -> it.copy(
                    displayTurnOnBluetoothDialog = true
                )

                result is SearchResult.Success -> it.handleResults(result, viewModel)
                else -> it
            }
        }
    }

    private fun BluetoothScanUiState.handleResults(
        success: SearchResult.Success,
        viewModel: BluetoothScanViewModel,
    ): BluetoothScanUiState {
        // Every Success that arrives while the list is still empty schedules its own 3-second
        // ScanTimeoutTask, on a thread that ends once the task has run.
        if (this.printers.isEmpty()) {
            Executors.newSingleThreadScheduledExecutor().apply {
                schedule(
                    ScanTimeoutTask(viewModel),
                    3L,
                    TimeUnit.SECONDS
                )
                shutdown()
            }
        }

        // The list is replaced rather than merged, keeping only supported names: ["P001a",
        // "Phone", "SPRT2"] becomes ["P001a", "SPRT2"]. If no name survives, printers stays empty
        // and the next Success schedules another timeout.
        val printers = success.searchResult.map { it.name }.filter { name ->
            viewModel.isSupportedPrinter(name)
        }

        return this.copy(
            printers = printers.toList()
        )
    }
}
