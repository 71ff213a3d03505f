package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.core.hardware.Reader
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the USB device of each reader, skipping readers without one. */
internal class NonNullReaderDeviceCollector<T>(
  private val downstream: FlowCollector<T>,
) : FlowCollector<Reader.UsbReader> {
  override suspend fun emit(value: Reader.UsbReader) {
    // Readers with a null device are dropped silently, so downstream may receive fewer items than
    // upstream sent.
    value.device?.let { downstream.emit(it as T) }
  }
}
