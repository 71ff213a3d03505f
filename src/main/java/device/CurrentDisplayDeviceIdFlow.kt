/*
 * Fetches the display device identifier from the manager once per call and emits it to the given
 * collector.
 */
package device

import kotlinx.coroutines.flow.FlowCollector

class CurrentDisplayDeviceIdFlow(private val manager: UniqueDeviceIdManager) {

    suspend fun collect(collector: FlowCollector<String?>) {
        val displayDeviceId = manager.fetchDisplayDeviceIdentifier()
        collector.emit(displayDeviceId)
    }
}
