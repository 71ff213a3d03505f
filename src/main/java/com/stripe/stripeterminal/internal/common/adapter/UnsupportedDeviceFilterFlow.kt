package com.stripe.stripeterminal.internal.common.adapter

import android.hardware.usb.UsbDevice
import com.stripe.core.hardware.status.ReaderInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the discovered devices whose serial matches no unsupported USB device type.
 */
class UnsupportedDeviceFilterFlow(
    private val deviceListFlow: Flow<Pair<UsbDevice, ReaderInfo>>
) : Flow<Pair<UsbDevice, ReaderInfo>> {
    /**
     * Each collect starts a new collection of the upstream flow. Filtering happens per emitted
     * value, inside the wrapping collector.
     */
    override suspend fun collect(collector: FlowCollector<Pair<UsbDevice, ReaderInfo>>) {
        deviceListFlow.collect(
            UnsupportedDeviceFilterCollector<Pair<UsbDevice, ReaderInfo>>(collector)
        )
    }
}
