package device

import kotlinx.coroutines.flow.FlowCollector

class CurrentSerialNumberFlow(private val manager: UniqueDeviceIdManager) {

    /**
     * Emits one value per call; a stored serial number skips the device query.
     */
    suspend fun collect(collector: FlowCollector<String?>) {
        val serialNumber = manager.fetchSerialNumber()
        collector.emit(serialNumber)
    }
}
