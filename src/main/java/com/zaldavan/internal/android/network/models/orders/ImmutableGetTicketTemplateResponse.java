package com.zaldavan.internal.android.network.models.orders;

import java.time.ZonedDateTime;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "OtterOrderFulfillmentInfo", generator = "Immutables")
public final class ImmutableGetTicketTemplateResponse implements OrderBundle {
  public final ZonedDateTime pickupTime;
  public final OrderTimestamp ofoDelivery;
  public final Timestamped restaurantDelivery;
  public final OrderReference dineIn;
  public final OtterOrderPickUp pickup;

  public ImmutableGetTicketTemplateResponse(Builder builder) {
    this.pickupTime = builder.pickupTime;
    this.ofoDelivery = builder.ofoDelivery;
    this.restaurantDelivery = builder.restaurantDelivery;
    this.dineIn = builder.dineIn;
    this.pickup = builder.pickup;
  }

  @Override
  public ZonedDateTime getCreatedAt() {
    return pickupTime;
  }

  @Override
  public OrderTimestamp getDeliveryInfo() {
    return ofoDelivery;
  }

  @Override
  public Timestamped getCustomer() {
    return restaurantDelivery;
  }

  @Override
  public OrderReference getOrderReference() {
    return dineIn;
  }

  @Override
  public OtterOrderPickUp getPaymentInfo() {
    return pickup;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetTicketTemplateResponse
        && equalTo((ImmutableGetTicketTemplateResponse) another);
  }

  private boolean equalTo(ImmutableGetTicketTemplateResponse another) {
    return Objects.equals(pickupTime, another.pickupTime)
        && Objects.equals(ofoDelivery, another.ofoDelivery)
        && Objects.equals(restaurantDelivery, another.restaurantDelivery)
        && Objects.equals(dineIn, another.dineIn)
        && Objects.equals(pickup, another.pickup);
  }

  /** @return A hash code computed from all attributes of this instance. */
  @Override
  public int hashCode() {
    int h = 5381;
    h = java.util.Arrays.hashCode(new Object[]{pickupTime}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{ofoDelivery}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{restaurantDelivery}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{dineIn}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{pickup}) + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code OtterOrderFulfillmentInfo} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OtterOrderFulfillmentInfo");
    helper.omitNullValues();
    helper.add("pickupTime", pickupTime);
    helper.add("ofoDelivery", ofoDelivery);
    helper.add("restaurantDelivery", restaurantDelivery);
    helper.add("dineIn", dineIn);
    helper.add("pickup", pickup);
    return helper.toString();
  }

  @Generated(from = "OtterOrderFulfillmentInfo", generator = "Immutables")
  public static final class Builder {
    public ZonedDateTime pickupTime;
    public OrderTimestamp ofoDelivery;
    public Timestamped restaurantDelivery;
    public OrderReference dineIn;
    public OtterOrderPickUp pickup;
  }
}
