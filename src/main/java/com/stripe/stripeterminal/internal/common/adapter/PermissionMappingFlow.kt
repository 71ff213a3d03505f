/*
 * Wraps a device flow so that no device reaches a collector before the operation's USB permission
 * check has handled it.
 */
package com.stripe.stripeterminal.internal.common.adapter

import android.hardware.usb.UsbDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps every upstream device through the USB permission check. */
internal class PermissionMappingFlow(
  private val upstream: Flow<UsbDevice>,
  private val operation: BbposUsbAdapterLegacy.DiscoverUsbReadersOperation,
) : Flow<UsbDevice> {
  /**
   * Each collect call collects upstream again, so every collector triggers its own permission
   * checks, in upstream order.
   */
  override suspend fun collect(collector: FlowCollector<UsbDevice>) =
    upstream.collect(PermissionMappingCollector(collector, operation))
}
