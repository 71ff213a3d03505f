package com.stripe.stripeterminal.internal.common.adapter

import android.hardware.usb.UsbDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** Cancels the scope once the discovery operation has been cancelled. */
internal class UsbDevicesWithDeviceInfoAction(
  private val operation: BbposUsbAdapterLegacy.DiscoverUsbReadersOperation,
  private val scope: CoroutineScope,
) {
  /**
   * The device argument is not read; nothing happens unless the operation already reports itself
   * cancelled.
   */
  suspend operator fun invoke(usbDevice: UsbDevice?) {
    if (operation.isCancelled) scope.cancel(null)
  }
}
