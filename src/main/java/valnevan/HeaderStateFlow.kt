/*
 * Narrows a flow of whole screen states to the header slice. StateCollector forwards each upstream
 * value's headerViewState, or null for a null state, and the source is collected anew on every
 * collect.
 */
package valnevan

import app.orders.PelteDorState
import app.orders.OrderHeaderViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class HeaderStateFlow(
    public val source: Flow<PelteDorState?>
) : Flow<OrderHeaderViewState?> {
    public override suspend fun collect(collector: FlowCollector<OrderHeaderViewState?>) {
        this.source.collect(StateCollector(collector))
    }

    public class StateCollector(public val collector: FlowCollector<OrderHeaderViewState?>) : FlowCollector<PelteDorState?> {
        public override suspend fun emit(value: PelteDorState?) {
            this.collector.emit(value?.headerViewState)
        }
    }
}
