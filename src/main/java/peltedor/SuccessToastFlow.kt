/*
 * Maps each PelteDorUiState from the state flow to its showLabelPrintSuccessToast flag, forwarding
 * each value, null included, downstream.
 */
package peltedor

import kotlinx.coroutines.flow.StateFlow
import orders.PelteDorUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessToastFlow(private val targetFlow: StateFlow<PelteDorUiState>) : Flow<Boolean?> {

    /**
     * Never completes by itself since the upstream is a StateFlow; cancel the collecting coroutine
     * to stop.
     */
    override suspend fun collect(collector: FlowCollector<Boolean?>) = targetFlow.collect(SuccessToastFlowCollector(collector))

    private class SuccessToastFlowCollector(private val downCollector: FlowCollector<Boolean?>) : FlowCollector<PelteDorUiState> {

        override suspend fun emit(value: PelteDorUiState) {
            downCollector.emit(value.showLabelPrintSuccessToast)
        }
    }
}
