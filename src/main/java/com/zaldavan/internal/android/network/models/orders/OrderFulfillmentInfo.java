/*
 * Immutable value combining a timestamp, a location, an identifier, the fulfillment and a customer
 * holder; location and identifier fall back to defaults when unset.
 */
package com.zaldavan.internal.android.network.models.orders;

import java.time.ZonedDateTime;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public abstract class OrderFulfillmentInfo {
  public abstract ZonedDateTime getTimestamp();

  @Value.Default
  public FulfillmentLocation getLocation() {
    return FulfillmentLocation.LOCATION_AT_STATION;
  }

  @Value.Default
  public OrderLabel getIdentifier() {
    // The default uses the no-argument constructor, so the identifier's name is the empty string.
    return new ImmutableOtterOrderIdentifierId();
  }

  public abstract ItemsContainer getFulfillment();

  public abstract KitchenCookingHolder getCustomer();
}
