/*
 * Connects to a USB reader and returns the first device info pair it reports. Whether that
 * succeeds or throws, it then disconnects, awaiting the disconnect only while the calling scope is
 * still active.
 */
package com.stripe.stripeterminal.internal.common.adapter

import android.hardware.usb.UsbDevice
import com.stripe.core.hardware.status.ReaderInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

private suspend fun BbposUsbAdapterLegacy.DiscoverUsbReadersOperation.connectAndFetchDeviceInfo(
    scope: CoroutineScope,
    device: UsbDevice,
    bbposUsbAdapterLegacy: BbposUsbAdapterLegacy
): Pair<UsbDevice, ReaderInfo> {
    // The connect flow must complete before device info is requested.
    try {
        connect(device).collect()
        return getDeviceInfo(device).first()
    } finally {
        if (scope.isActive) {
            // NonCancellable keeps the disconnect running even if cancellation arrives while it is
            // suspended.
            withContext(NonCancellable) { disconnectAndAwait() }
        } else {
            // The scope is no longer active, so disconnect without suspending.
            bbposUsbAdapterLegacy.logger.i("disconnectUnsafe()")
            disconnectUnsafe()
        }
    }
}
