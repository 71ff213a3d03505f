package com.stripe.stripeterminal.internal.common.adapter

import android.hardware.usb.UsbDevice
import com.stripe.core.hardware.status.ReaderInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps every upstream device to the device paired with its reader info. */
internal class DeviceNameMappingFlow(
  private val upstream: Flow<UsbDevice>,
  private val operation: BbposUsbAdapterLegacy.DiscoverUsbReadersOperation,
) : Flow<Pair<UsbDevice, ReaderInfo>> {
  /**
   * Each call to collect starts a new upstream collection, so the info lookup runs again for every
   * device whenever this flow is re-collected.
   */
  override suspend fun collect(collector: FlowCollector<Pair<UsbDevice, ReaderInfo>>) =
    upstream.collect(DeviceNameMappingCollector(collector, operation))
}
