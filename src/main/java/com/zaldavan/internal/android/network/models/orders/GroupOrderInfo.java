package com.zaldavan.internal.android.network.models.orders;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "GroupOrderInfo", generator = "Immutables")
public final class GroupOrderInfo implements GroupOrderDetails {
  public final boolean isMainOrder;
  public final com.google.common.collect.ImmutableList groupOrders;
  public final String mainOrderId;

  public GroupOrderInfo(Builder builder) {
    this.isMainOrder = builder.isMainOrder;
    this.groupOrders =
        builder.groupOrdersBuilder == null ? null : builder.groupOrdersBuilder.build();
    this.mainOrderId = builder.mainOrderId;
  }

  /**
   * @return The value of the {@code isMainOrder} attribute
   */
  @Override
  public final boolean isMainOrder() {
    return isMainOrder;
  }

  /**
   * @return The value of the {@code groupOrders} attribute
   */
  @Override
  public final com.google.common.collect.ImmutableList getGroupOrders() {
    return groupOrders;
  }

  /**
   * @return The value of the {@code mainOrderId} attribute
   */
  @Override
  public final String getMainOrderId() {
    return mainOrderId;
  }

  /**
   * This instance is equal to all instances of {@code GroupOrderInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof GroupOrderInfo
        && equalTo((GroupOrderInfo) another);
  }

  private boolean equalTo(GroupOrderInfo another) {
    return isMainOrder == another.isMainOrder
        && Objects.equals(groupOrders, another.groupOrders)
        && Objects.equals(mainOrderId, another.mainOrderId);
  }

  /**
   * Computes a hash code from attributes: {@code isMainOrder}, {@code groupOrders}, {@code mainOrderId}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(isMainOrder);
    h += (h << 5) + Objects.hash(groupOrders);
    h += (h << 5) + Objects.hash(mainOrderId);
    return h;
  }

  /**
   * Prints the immutable value {@code GroupOrderInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("GroupOrderInfo");
    helper.omitNullValues();
    helper.add("isMainOrder", isMainOrder);
    helper.add("groupOrders", groupOrders);
    helper.add("mainOrderId", mainOrderId);
    return helper.toString();
  }

  /**
   * Holds attribute values for a new {@link GroupOrderInfo}.
   */
  @Generated(from = "GroupOrderInfo", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x1L;

    public com.google.common.collect.ImmutableList.Builder<GroupOrder> groupOrdersBuilder;
    public boolean isMainOrder;
    public String mainOrderId;
  }

}
