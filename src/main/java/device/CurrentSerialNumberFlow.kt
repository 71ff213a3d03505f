/*
 * A one-shot Flow: each collection asks the manager for the serial number and emits that single,
 * possibly null, result.
 */
package device

import kotlinx.coroutines.flow.FlowCollector

class CurrentSerialNumberFlow(private val manager: UniqueDeviceIdManager) : kotlinx.coroutines.flow.Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        val serialNumber = manager.fetchSerialNumber()
        collector.emit(serialNumber)
    }
}
