package com.zaldavan.internal.android.network.models.orders;

/** Describes the location of a fulfillment. */
public enum FulfillmentLocation {
  /** The fulfillment is at the processing station. */
  LOCATION_AT_STATION,

  /** The fulfillment has been assigned to a processing station and is waiting for other fulfillments. */
  LOCATION_WAITING_FOR_STATION_ORDERS,

  /** The fulfillment has been assigned to a processing station but has not yet arrived. */
  LOCATION_EN_ROUTE_TO_PROCESSING,

  /** The fulfillment is in assembly. */
  LOCATION_IN_ASSEMBLY,

  /** The fulfillment is in the handoff. */
  LOCATION_IN_HANDOFF,

  /** The order has been handed-off. */
  LOCATION_HANDED_OFF,

  /** The order was trashed. */
  LOCATION_TRASHED,

  /** The order is out of the handoff. */
  LOCATION_OUT_OF_HANDOFF
}
