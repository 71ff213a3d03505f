package com.stripe.stripeterminal.internal.common.adapter

import android.hardware.usb.UsbDevice
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the device info looked up for each device downstream. */
internal class DeviceNameMappingCollector<T>(
  private val downstream: FlowCollector<T>,
  private val operation: BbposUsbAdapterLegacy.DiscoverUsbReadersOperation,
) : FlowCollector<UsbDevice> {
  /**
   * The lookup runs once per upstream device, and its result is passed on in the same order.
   */
  override suspend fun emit(device: UsbDevice) {
    downstream.emit(operation.getDeviceName(device) as T)
  }
}
