package com.zaldavan.internal.android.network.models.orders;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.time.ZonedDateTime;

import org.immutables.value.Generated;

@Generated(from = "OtterOrder", generator = "Immutables")
public final class ImmutableOtterOrder implements OtterOrder {
  public final ZonedDateTime createdAt;
  public final ZonedDateTime updatedAt;
  public final String version;
  public final OtterOrderCustomerOrder customerOrder;
  public final OtterOrder.OrderType orderType;

  public ImmutableOtterOrder(ImmutableOtterOrder.Builder builder) {
    this.createdAt = builder.createdAt;
    this.updatedAt = builder.updatedAt;
    this.version = builder.version;
    this.customerOrder = builder.customerOrder;
    this.orderType = builder.orderType;
  }

  @Override
  public final OtterOrderCustomerOrder getPlacement() {
    return customerOrder;
  }

  @Override
  public final OtterOrder.OrderType getOrderType() {
    return orderType;
  }

  @Override
  public final ZonedDateTime getCreatedAt() {
    return createdAt;
  }

  @Override
  public final ZonedDateTime getUpdatedAt() {
    return updatedAt;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOtterOrder
            && equalTo((ImmutableOtterOrder) another);
  }

  private boolean equalTo(ImmutableOtterOrder another) {
    return Objects.equal(createdAt, another.createdAt)
            && Objects.equal(updatedAt, another.updatedAt)
            && Objects.equal(version, another.version)
            && Objects.equal(customerOrder, another.customerOrder)
            && Objects.equal(orderType, another.orderType);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(createdAt);
    h += (h << 5) + Objects.hashCode(updatedAt);
    h += (h << 5) + Objects.hashCode(version);
    h += (h << 5) + Objects.hashCode(customerOrder);
    h += (h << 5) + Objects.hashCode(orderType);
    return h;
  }

  @Override
  public final String toString() {
    return MoreObjects.toStringHelper("OtterOrder")
            .omitNullValues()
            .add("createdAt", createdAt)
            .add("updatedAt", updatedAt)
            .add("version", version)
            .add("customerOrder", customerOrder)
            .add("orderType", orderType)
            .toString();
  }

  @Override
  public final String version() {
    return version;
  }

  @Generated(from = "OtterOrder", generator = "Immutables")
  public static final class Builder {
    public ZonedDateTime createdAt;
    public ZonedDateTime updatedAt;
    public String version;
    public OtterOrderCustomerOrder customerOrder;
    public OtterOrder.OrderType orderType;
  }
}
