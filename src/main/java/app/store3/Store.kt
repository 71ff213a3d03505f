/*
 * Holds state in a flow and builds a dispatcher that passes each action through the middleware
 * chain into the reducer, whose result becomes the new state.
 */
package app.store3

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import valnevan.PelteDorReducer

open class Store<State : StoreState>(
    reducer: PelteDorReducer,
    list: List<MiddlewareFunc<State>>,
    private val distinctUntilChanged: Boolean
) {

    @Suppress("UNCHECKED_CAST")
    private val reducer: (event: FeedEvent, state: State?) -> State? =
        reducer as (FeedEvent, State?) -> State?
    private val stateFlow: MutableStateFlow<State?> = MutableStateFlow(null)
    /**
     * This is a read-only view of the state; only the dispatcher writes it.
     */
    val state: StateFlow<State?> = stateFlow.asStateFlow()

    val dispatcher: (FeedEvent) -> Unit

    init {
        // Each middleware wraps the dispatcher built so far, starting from the last one.
        dispatcher = list.reversed().fold<_, (FeedEvent) -> Unit>({ action ->
            val d = this.reducer.invoke(action, stateFlow.value)
            // When distinctUntilChanged is true, a reducer result equal to the current state is
            // not written.
            if (d != stateFlow.value || !distinctUntilChanged) {
                stateFlow.update { d }
            }
        }) { acc, p -> p.invoke({ dispatch(it) }, { state.value }).invoke(acc) }
    }

    // Subclasses decide how actions reach the dispatcher.
    open fun dispatch(action: FeedEvent) {
        throw NullPointerException()
    }
}
