/*
 * Declares seventeen read-only accessors for an order integration's settings: fifteen boolean
 * flags and two long amounts. Every accessor returns a primitive, so no accessor can answer null
 * or mark a setting as absent.
 */
package com.zaldavan.internal.android.network.integrations;

/** The value type that {@link ImmutableOrdersProperties} implements: the accessors it overrides. */
public interface OrdersProperties {
  boolean getAcceptsNonIntegratedOrders();
  boolean getRequiresKeepAlive();
  boolean getAllowsQuantityAmendment();
  boolean getAllowsOrderUpdateWithoutStoreID();
  boolean getKeepAliveDuringStoreHoursOnly();
  boolean getAllowsOpenItemInjection();
  boolean getIsNonIntegrated();
  boolean getAllowsOrderCancellationByRestaurant();
  boolean getScheduledOrdersDelayedUntilPrepTime();
  boolean getAllowsOrderRejection();
  boolean getKeepAliveNoHoursDefaultToAlwaysRunning();
  boolean getIsCashPaymentCollectedByRestaurant();
  /**
   * This and the next accessor return primitive longs, so a stored zero cannot be told apart from
   * a zero an implementation supplies by default.
   */
  long getKeepAliveHoursCacheDurationSeconds();
  long getAllowedPosInjectionDelayDurationMinutes();
  boolean getAllowsPriceAmendment();
  boolean getKeepAliveRequiresAvailabilityInformation();
  boolean getAllowsItemRemovalAmendment();
}
