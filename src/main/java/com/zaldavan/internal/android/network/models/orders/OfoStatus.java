/*
 * Enumerates order states, with the unknown state as the first constant.
 */
package com.zaldavan.internal.android.network.models.orders;

public enum OfoStatus {
  OFO_STATUS_UNKNOWN,
  OFO_STATUS_NEW,
  OFO_STATUS_PICKED_UP,
  OFO_STATUS_CANCELED,
  OFO_STATUS_FULFILLED,
  OFO_STATUS_PREPARED,
}
