package com.stripe.stripeterminal.internal.common.adapter

import android.hardware.usb.UsbDevice
import kotlinx.coroutines.flow.FlowCollector

/** Forwards each device downstream after it has gone through the USB permission check. */
internal class PermissionMappingCollector<T>(
  private val downstream: FlowCollector<T>,
  private val operation: BbposUsbAdapterLegacy.DiscoverUsbReadersOperation,
) : FlowCollector<UsbDevice> {
  /**
   * Each device is checked in upstream order, and the next one waits until downstream has taken
   * this result.
   */
  override suspend fun emit(value: UsbDevice) {
    downstream.emit(operation.checkUsbPermission(value) as T)
  }
}
