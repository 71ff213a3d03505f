package com.zaldavan.internal.android.network.models.orders;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * The state has no default. The generated builder, and the Gson adapter that uses it, fail on
 * input that omits the state.
 */
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface OtterOrderPickupInfo {
  /** State of the pickup of the order. */
  OtterOrderPickupState getPickupState();

  /** The state of the pickup for an order. */
  enum OtterOrderPickupState {
    /** Describes a pending pickup. */
    PICKUP_PENDING,

    /** Describes when the customer has "checked in" and is waiting for their order. */
    PICKUP_CHECKED_IN,

    /** Describes when the customer has picked-up their order. */
    PICKUP_PICKED_UP,

    /** Describes when the customer has NOT picked up the order. */
    PICKUP_NOT_PICKED_UP
  }
}
