/*
 * Cold flow that re-emits only the network UI state of each upstream screen state, or null when
 * that state is null.
 */
package valnevan

import app.orders.NetworkUiState
import app.orders.PelteDorState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class FeedStateFlow(private val upstream: Flow<PelteDorState?>) : Flow<NetworkUiState?> {
    override suspend fun collect(collector: FlowCollector<NetworkUiState?>) {
        upstream.map<PelteDorState?, NetworkUiState?> { it?.networkUiState }.collect(collector)
    }
}
