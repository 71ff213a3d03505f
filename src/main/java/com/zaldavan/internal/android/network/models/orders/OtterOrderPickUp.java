/*
 * Immutable, Gson-adaptable pickup record that holds only a pickup type.
 */
package com.zaldavan.internal.android.network.models.orders;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public abstract class OtterOrderPickUp {
  /**
   * Because this is a default attribute, a pickup that is built or parsed without a type reports
   * STANDARD rather than UNKNOWN.
   */
  @Value.Default
  public OtterOrderPickUpType getPickupType() {
    return OtterOrderPickUpType.PICKUP_STANDARD;
  }

  public enum OtterOrderPickUpType {
    PICKUP_UNKNOWN,
    PICKUP_CURBSIDE,
    PICKUP_DINE_IN,
    PICKUP_STANDARD
  }
}
