/*
 * Wraps a downstream collector and forwards only the pairs whose reader serial starts with none of
 * the serial prefixes of the unsupported USB device types.
 */
package com.stripe.stripeterminal.internal.common.adapter

import android.hardware.usb.UsbDevice
import com.stripe.core.hardware.status.ReaderInfo
import kotlinx.coroutines.flow.FlowCollector

class UnsupportedDeviceFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a Pair makes this cast throw.
        val readerInfo = (value as Pair<UsbDevice, ReaderInfo>).second
        val isUnsupported = BbposUsbAdapterLegacy.UNSUPPORTED_USB_DEVICE_TYPE.any { devicePrefix ->
            devicePrefix.serialPrefixes.any { serial ->
                readerInfo.serial?.startsWith(serial) == true
            }
        }
        // A null serial matches no prefix, so that reader is forwarded.
        if (!isUnsupported) {
            downstream.emit(value)
        }
    }
}
