/*
 * Adapts a StateFlow of service states into a plain Flow. Collecting it collects the upstream
 * through FilterCollector, which drops every other state.
 */
package app.service.foreground

import com.zaldavan.android.service.ForegroundService.ServiceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** Passes on only the [ServiceState.STARTED] values of the upstream flow. */
class StartedStateFlow(private val upstream: StateFlow<ServiceState>) : Flow<ServiceState> {

    /**
     * Suspends for as long as the upstream collection runs. A StateFlow never completes, so this
     * returns only when the collector is cancelled.
     */
    override suspend fun collect(collector: FlowCollector<ServiceState>) = upstream.collect(
        FilterCollector(collector)
    )

    class FilterCollector(
        private val collector: FlowCollector<ServiceState>
    ) : FlowCollector<ServiceState> {

        override suspend fun emit(value: ServiceState) {
            // StateFlow skips equal consecutive values, so STARTED arrives once at collection
            // start if it is already current, and again only on each new transition into it.
            if (value == ServiceState.STARTED) collector.emit(value)
        }
    }
}
