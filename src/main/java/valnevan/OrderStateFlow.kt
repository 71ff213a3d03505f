/*
 * Cold flow that re-emits the navigation directions of each upstream screen state, yielding null
 * whenever the state or its navigation state is null.
 */
package valnevan

import app.orders.PelteDorState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class OrderStateFlow(private val upstream: Flow<PelteDorState?>) : Flow<androidx.navigation.NavDirections?> {
    override suspend fun collect(collector: FlowCollector<androidx.navigation.NavDirections?>) {
        upstream.map<PelteDorState?, androidx.navigation.NavDirections?> { it?.navigationState?.directions }.collect(collector)
    }
}
