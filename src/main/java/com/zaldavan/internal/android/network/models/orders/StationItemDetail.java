package com.zaldavan.internal.android.network.models.orders;

import com.google.common.collect.ImmutableList;
import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "StationItemDetail", generator = "Immutables")
public final class StationItemDetail implements PricedItem {
  public final String name;
  public final PriceInfo salePrice;
  public final Integer quantity;
  public final String note;
  public final ImmutableList customerItemIds;

  public StationItemDetail(StationItemDetailBuilder builder) {
    this.name = builder.name;
    this.salePrice = builder.salePrice;
    this.quantity = builder.quantity;
    this.note = builder.note;
    this.customerItemIds = builder.customerItemIds.build();
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public PriceInfo getPrice() {
    return salePrice;
  }

  @Override
  public Integer getQuantity() {
    return quantity;
  }

  @Override
  public String getSku() {
    return note;
  }

  @Override
  public ImmutableList getQuantityUnit() {
    return customerItemIds;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof StationItemDetail
        && equalTo((StationItemDetail) another);
  }

  private boolean equalTo(StationItemDetail another) {
    return Objects.equals(name, another.name)
        && Objects.equals(salePrice, another.salePrice)
        && Objects.equals(quantity, another.quantity)
        && Objects.equals(note, another.note)
        && customerItemIds.equals(another.customerItemIds);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(name);
    h = java.util.Arrays.hashCode(new Object[]{salePrice}) + (h << 5) + h;
    h += (h << 5) + Objects.hashCode(quantity);
    h = java.util.Arrays.hashCode(new Object[]{note}) + (h << 5) + h;
    h += (h << 5) + customerItemIds.hashCode();
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("StationItemDetail");
    helper.omitNullValues();
    helper.add("name", name);
    helper.add("salePrice", salePrice);
    helper.add("quantity", quantity);
    helper.add("note", note);
    helper.add("customerItemIds", customerItemIds);
    return helper.toString();
  }

  @Generated(from = "StationItemDetail", generator = "Immutables")
  public static final class StationItemDetailBuilder {
    public long initBits = 0x3L;

    public String name;
    public PriceInfo salePrice;
    public Integer quantity;
    public String note;
    public final ImmutableList.Builder<String> customerItemIds = new ImmutableList.Builder<>();

    public StationItemDetailBuilder() {
    }
  }
}
