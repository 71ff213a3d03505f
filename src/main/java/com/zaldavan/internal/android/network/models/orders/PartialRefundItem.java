package com.zaldavan.internal.android.network.models.orders;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import org.immutables.value.Generated;

/** An order item included in a partial refund. */
@Generated(from = "PartialRefundItem", generator = "Immutables")
public final class PartialRefundItem implements OrderItemSummary {
  public final String itemId;
  public final String itemName;
  public final Integer itemQuantity;
  public final PriceInfo refundPrice;

  public PartialRefundItem(PartialRefundItem.Builder builder) {
    this.itemId = builder.itemId;
    this.itemName = builder.itemName;
    this.itemQuantity = builder.itemQuantity;
    this.refundPrice = builder.refundPrice;
  }

  @Override
  public final String getName() {
    return itemName;
  }

  @Override
  public final String getSectionName() {
    return itemId;
  }

  @Override
  public final PriceInfo getPrice() {
    return refundPrice;
  }

  @Override
  public final Integer getQuantity() {
    return itemQuantity;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof PartialRefundItem
            && equalTo((PartialRefundItem) another);
  }

  private boolean equalTo(PartialRefundItem another) {
    return itemId.equals(another.itemId)
            && Objects.equal(itemName, another.itemName)
            && Objects.equal(itemQuantity, another.itemQuantity)
            && Objects.equal(refundPrice, another.refundPrice);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + itemId.hashCode();
    h += (h << 5) + Objects.hashCode(itemName);
    h += (h << 5) + Objects.hashCode(itemQuantity);
    h += (h << 5) + Objects.hashCode(refundPrice);
    return h;
  }

  @Override
  public final String toString() {
    return MoreObjects.toStringHelper("PartialRefundItem")
            .omitNullValues()
            .add("itemId", itemId)
            .add("itemName", itemName)
            .add("itemQuantity", itemQuantity)
            .add("refundPrice", refundPrice)
            .toString();
  }

  @Generated(from = "PartialRefundItem", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x1L;

    public String itemId;
    public String itemName;
    public Integer itemQuantity;
    public PriceInfo refundPrice;
  }
}
