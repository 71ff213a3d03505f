/*
 * Exposes a flow of the loading animation's remote URL, which may be null, read from each home UI
 * state as it is emitted. Collecting it collects the source state flow, so it runs until it is
 * cancelled.
 */
package app.home.ui

import app.home.HomeUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

private class StringMappedFlow(
    private val source: StateFlow<HomeUiState>,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(MappedFlowCollector(collector))
    }

    private class MappedFlowCollector(
        private val collector: FlowCollector<String?>,
    ) : FlowCollector<HomeUiState> {
        override suspend fun emit(value: HomeUiState) {
            val animation = value.loadingAnim.lottieRemoteUrl
            collector.emit(animation)
        }
    }
}
