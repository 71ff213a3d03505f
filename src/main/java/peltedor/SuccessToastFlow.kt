package peltedor

import c70.v1_2
import orders.PelteDorUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream state to its showLabelPrintSuccessToast value, once per state, with repeats
 * and nulls passed on unchanged.
 */
class SuccessToastFlow(private val targetFlow: v1_2<PelteDorUiState>) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) = targetFlow.collect(SuccessToastFlowCollector(collector))

    private class SuccessToastFlowCollector(private val downCollector: FlowCollector<Boolean?>) : FlowCollector<PelteDorUiState> {

        override suspend fun emit(value: PelteDorUiState) {
            downCollector.emit(value.showLabelPrintSuccessToast)
        }
    }
}
