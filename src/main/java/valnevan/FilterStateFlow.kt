/*
 * Narrows a flow of whole screen states to their refund slice, subscribing to the source on each
 * collect. StateCollector forwards each value's refundState, or null when the whole state is null.
 */
package valnevan

import app.orders.PelteDorState
import app.orders.RefundState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class FilterStateFlow(
    public val source: Flow<PelteDorState?>
) : Flow<RefundState?> {
    public override suspend fun collect(collector: FlowCollector<RefundState?>) {
        this.source.collect(StateCollector(collector))
    }

    public class StateCollector(public val collector: FlowCollector<RefundState?>) : FlowCollector<PelteDorState?> {
        public override suspend fun emit(value: PelteDorState?) {
            this.collector.emit(value?.refundState)
        }
    }
}
