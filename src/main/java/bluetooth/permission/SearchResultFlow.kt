/*
 * Adapts a flow of device sets into one Success per set, collecting the source only while this
 * flow is collected.
 */
package bluetooth.permission

import app.printer5.BleDeviceScanner.BleDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchResultFlow(
    private val source: Flow<Set<BleDevice>>,
) : Flow<SearchResult.Success> {
    override suspend fun collect(collector: FlowCollector<SearchResult.Success>) {
        source.collect { devices ->
            collector.emit(SearchResult.Success(devices))
        }
    }
}
