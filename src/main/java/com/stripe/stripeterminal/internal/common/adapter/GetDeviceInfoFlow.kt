package com.stripe.stripeterminal.internal.common.adapter

import android.hardware.usb.UsbDevice
import com.stripe.core.hardware.status.ReaderInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Issue a getDeviceInfo request and register a device info listener, which will be closed when
 * the flow is completed. Emits the UsbDevice the device info was fetched for, and the device
 * info itself.
 */
private suspend fun BbposUsbAdapterLegacy.collectDeviceInfo(
    usbDevice: UsbDevice,
    flowCollector: ProducerScope<Pair<UsbDevice, ReaderInfo>>
) {
    // The DeviceInfo request requires a listener to receive the result.
    val subscription: (ReaderInfo) -> Unit = { readerInfo ->
        flowCollector.trySend(usbDevice to readerInfo)
    }
    // Subscribe before sending the request so a reply that arrives right away still reaches the
    // channel.
    val readerInfoDisposable = readerStatusListener.readerInfoObservable.subscribe { subscription(it) }

    deviceController.getDeviceInfo()

    // Suspends until the channel is closed or cancelled, then drops the listener so it stops
    // sending.
    flowCollector.awaitClose { readerInfoDisposable.safeDispose() }
}
