/*
 * Narrows a flow of whole screen states to their feeds view slice. Each collect subscribes to the
 * source once, and StateCollector forwards every value's feedsViewState, passing null for a null
 * state.
 */
package valnevan

import app.orders.PelteDorState
import app.orders.PelteDorViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class FeedListStateFlow(public val source: Flow<PelteDorState?>) : Flow<PelteDorViewState?> {
    public override suspend fun collect(collector: FlowCollector<PelteDorViewState?>) {
        this.source.collect(StateCollector(collector))
    }

    public class StateCollector(public val collector: FlowCollector<PelteDorViewState?>) : FlowCollector<PelteDorState?> {
        public override suspend fun emit(value: PelteDorState?) {
            this.collector.emit(value?.feedsViewState)
        }
    }
}
