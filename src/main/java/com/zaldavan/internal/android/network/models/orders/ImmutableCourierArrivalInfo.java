package com.zaldavan.internal.android.network.models.orders;

import java.time.ZonedDateTime;
import java.util.Arrays;

import org.immutables.value.Generated;

/** Immutable implementation of {@link CourierArrivalInfo}.
 */
@Generated(from = "CourierArrivalInfo", generator = "Immutables")
public final class ImmutableCourierArrivalInfo
    implements OrderTimestamps
{
  public final ZonedDateTime updatedAt;
  public final KeyValuePair timeToCourierArrival;

  public ImmutableCourierArrivalInfo(
      CourierArrivalInfoBuilder builder)
  {
    this.updatedAt = builder.updatedAt;
    this.timeToCourierArrival = builder.timeToCourierArrival;
  }
  
  /**
   * @return The value of the {@code updatedAt} attribute
   */
  @Override
  public ZonedDateTime getCreatedAt() {
    return updatedAt;
  }
  
  /**
   * @return The value of the {@code timeToCourierArrival} attribute
   */
  @Override
  public KeyValuePair getCustomer() {
    return timeToCourierArrival;
  }
  
  /**
   * This instance is equal to all instances of {@code ImmutableCourierArrivalInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutableCourierArrivalInfo)) return false;
    com.zaldavan.internal.android.network.models.orders.ImmutableCourierArrivalInfo other = (com.zaldavan.internal.android.network.models.orders.ImmutableCourierArrivalInfo) another;
    return java.util.Objects.equals(this.updatedAt, other.updatedAt)
        && java.util.Objects.equals(this.timeToCourierArrival, other.timeToCourierArrival);
  }
  
  /**
   * Computes a hash code from attributes: {@code updatedAt}, {@code timeToCourierArrival}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Arrays.hashCode(new Object[] {this.updatedAt});
    h += (h << 5) + Arrays.hashCode(new Object[] {this.timeToCourierArrival});
    return h;
  }
  
  /**
   * Prints the immutable value {@code CourierArrivalInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("CourierArrivalInfo");
    helper.omitNullValues();
    helper.add("updatedAt", this.updatedAt);
    helper.add("timeToCourierArrival", this.timeToCourierArrival);
    return helper.toString();
  }
  
  /** Holds the attribute values passed to the {@link ImmutableCourierArrivalInfo} constructor. */
  @Generated(from = "CourierArrivalInfo", generator = "Immutables")
  public static final class CourierArrivalInfoBuilder {
    public ZonedDateTime updatedAt;
    public KeyValuePair timeToCourierArrival;
  }
}
