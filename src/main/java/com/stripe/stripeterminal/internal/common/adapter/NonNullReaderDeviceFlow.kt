package com.stripe.stripeterminal.internal.common.adapter

import android.hardware.usb.UsbDevice
import com.stripe.core.hardware.Reader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps readers to their USB devices, dropping readers without a device. */
internal class NonNullReaderDeviceFlow(
  private val upstream: Flow<Reader.UsbReader>,
) : Flow<UsbDevice> {
  /**
   * Each collect wraps the given collector anew, so no state is shared between separate
   * collections of this flow.
   */
  override suspend fun collect(collector: FlowCollector<UsbDevice>) =
    upstream.collect(NonNullReaderDeviceCollector(collector))
}
