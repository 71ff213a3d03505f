package com.zaldavan.internal.android.network.models.orders;

import java.time.ZonedDateTime;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "OtterOrderDeliveryInfo", generator = "Immutables")
public final class ImmutableOtterOrderDeliveryInfo implements CourierDelivery {
  public final OrderDisplayDefaults courier;
  public final CourierDelivery.CourierStatus courierState;
  public final String providerSlug;
  public final String managementMode;
  public final OrderLabel deliveryRequestId;
  public final ZonedDateTime pickupEta;
  public final DisplayIdentifier providerDeliveryId;
  public final CourierDelivery.RequestStatus requestState;

  public ImmutableOtterOrderDeliveryInfo(OtterOrderDeliveryInfoBuilder builder) {
    this.courier = builder.courier;
    this.courierState = builder.courierState;
    this.providerSlug = builder.providerSlug;
    this.managementMode = builder.managementMode;
    this.deliveryRequestId = builder.deliveryRequestId;
    this.pickupEta = builder.pickupEta;
    this.providerDeliveryId = builder.providerDeliveryId;
    this.requestState = builder.requestState;
  }

  @Override
  public OrderDisplayDefaults getRequestDetails() {
    return courier;
  }

  @Override
  public CourierDelivery.CourierStatus getCourierStatus() {
    return courierState;
  }

  @Override
  public String getTrackingId() {
    return providerSlug;
  }

  @Override
  public String getCourierNote() {
    return managementMode;
  }

  @Override
  public OrderLabel getCourier() {
    return deliveryRequestId;
  }

  @Override
  public ZonedDateTime getDropoffTime() {
    return pickupEta;
  }

  @Override
  public DisplayIdentifier getCourierInfo() {
    return providerDeliveryId;
  }

  @Override
  public CourierDelivery.RequestStatus getRequestStatus() {
    return requestState;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOtterOrderDeliveryInfo
        && equalTo((ImmutableOtterOrderDeliveryInfo) another);
  }

  private boolean equalTo(ImmutableOtterOrderDeliveryInfo another) {
    return Objects.equals(courier, another.courier)
        && courierState.equals(another.courierState)
        && providerSlug.equals(another.providerSlug)
        && managementMode.equals(another.managementMode)
        && Objects.equals(deliveryRequestId, another.deliveryRequestId)
        && Objects.equals(pickupEta, another.pickupEta)
        && Objects.equals(providerDeliveryId, another.providerDeliveryId)
        && requestState.equals(another.requestState);
  }

  /** @return A hash code computed from all attributes of this instance. */
  @Override
  public int hashCode() {
    int h = 5381;
    h = java.util.Arrays.hashCode(new Object[]{courier}) + (h << 5) + h;
    h += (h << 5) + courierState.hashCode();
    h = java.util.Objects.hashCode(providerSlug) + (h << 5) + h;
    h = java.util.Objects.hashCode(managementMode) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{deliveryRequestId}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{pickupEta}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{providerDeliveryId}) + (h << 5) + h;
    h += (h << 5) + requestState.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code OtterOrderDeliveryInfo} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OtterOrderDeliveryInfo");
    helper.omitNullValues();
    helper.add("courier", courier);
    helper.add("courierState", courierState);
    helper.add("providerSlug", providerSlug);
    helper.add("managementMode", managementMode);
    helper.add("deliveryRequestId", deliveryRequestId);
    helper.add("pickupEta", pickupEta);
    helper.add("providerDeliveryId", providerDeliveryId);
    helper.add("requestState", requestState);
    return helper.toString();
  }

  @Generated(from = "OtterOrderDeliveryInfo", generator = "Immutables")
  public static final class OtterOrderDeliveryInfoBuilder {
    public long initBits;

    public OrderDisplayDefaults courier;
    public CourierDelivery.CourierStatus courierState;
    public String providerSlug;
    public String managementMode;
    public OrderLabel deliveryRequestId;
    public ZonedDateTime pickupEta;
    public DisplayIdentifier providerDeliveryId;
    public CourierDelivery.RequestStatus requestState;

    public OtterOrderDeliveryInfoBuilder() {
      initBits = 0xf;
    }
  }
}
