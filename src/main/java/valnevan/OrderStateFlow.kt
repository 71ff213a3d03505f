package valnevan

import app.orders.PelteDorState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class OrderStateFlow(private val upstream: Flow<PelteDorState?>) : Flow<i5.y_2?> {
    override suspend fun collect(collector: FlowCollector<i5.y_2?>) {
        // A null state or missing navigation state emits null rather than being skipped.
        upstream.map<PelteDorState?, i5.y_2?> { it?.navigationState?.directions }.collect(collector)
    }
}
