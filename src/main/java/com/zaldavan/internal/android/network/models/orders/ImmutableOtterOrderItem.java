package com.zaldavan.internal.android.network.models.orders;

import java.util.Arrays;

import org.immutables.value.Generated;

/** Immutable implementation of {@link OtterOrderItem}.
 */
@Generated(from = "OtterOrderItem", generator = "Immutables")
public final class ImmutableOtterOrderItem
    implements StationItemGroup
{
  public final DisplayIdentifier skuId;
  public final PriceInfo skuPrice;
  public final String brandId;
  public final PricedItem stationItemDetail;
  public final com.google.common.collect.ImmutableList modifierStationItemIds;

  public ImmutableOtterOrderItem(
      OtterOrderItemBuilder builder)
  {
    this.skuId = builder.skuId;
    this.skuPrice = builder.skuPrice;
    this.brandId = builder.brandId;
    this.stationItemDetail = builder.stationItemDetail;
    this.modifierStationItemIds = builder.modifierStationItemIdsBuilder.build();
  }
  
  /**
   * @return The value of the {@code skuId} attribute
   */
  @Override
  public DisplayIdentifier getStatus() {
    return skuId;
  }
  
  /**
   * @return The value of the {@code skuPrice} attribute
   */
  @Override
  public PriceInfo getSalePrice() {
    return skuPrice;
  }
  
  /**
   * @return The value of the {@code brandId} attribute
   */
  @Override
  public String getName() {
    return brandId;
  }
  
  /**
   * @return The value of the {@code stationItemDetail} attribute
   */
  @Override
  public PricedItem getItem() {
    return stationItemDetail;
  }
  
  /**
   * @return The value of the {@code modifierStationItemIds} attribute
   */
  @Override
  public com.google.common.collect.ImmutableList getCustomerItemIds() {
    return modifierStationItemIds;
  }
  
  /**
   * This instance is equal to all instances of {@code ImmutableOtterOrderItem} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutableOtterOrderItem)) return false;
    com.zaldavan.internal.android.network.models.orders.ImmutableOtterOrderItem other = (com.zaldavan.internal.android.network.models.orders.ImmutableOtterOrderItem) another;
    return java.util.Objects.equals(this.skuId, other.skuId)
        && java.util.Objects.equals(this.skuPrice, other.skuPrice)
        && java.util.Objects.equals(this.brandId, other.brandId)
        && this.stationItemDetail.equals(other.stationItemDetail)
        && this.modifierStationItemIds.equals(other.modifierStationItemIds);
  }
  
  /**
   * Computes a hash code from attributes: {@code skuId}, {@code skuPrice}, {@code brandId}, {@code stationItemDetail}, {@code modifierStationItemIds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Arrays.hashCode(new Object[] {this.skuId});
    h += (h << 5) + Arrays.hashCode(new Object[] {this.skuPrice});
    h += (h << 5) + Arrays.hashCode(new Object[] {this.brandId});
    h += (h << 5) + this.stationItemDetail.hashCode();
    h += (h << 5) + this.modifierStationItemIds.hashCode();
    return h;
  }
  
  /**
   * Prints the immutable value {@code OtterOrderItem} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("OtterOrderItem");
    helper.omitNullValues();
    helper.add("skuId", this.skuId);
    helper.add("skuPrice", this.skuPrice);
    helper.add("brandId", this.brandId);
    helper.add("stationItemDetail", this.stationItemDetail);
    helper.add("modifierStationItemIds", this.modifierStationItemIds);
    return helper.toString();
  }
  
  /** Holds the attribute values passed to the {@link ImmutableOtterOrderItem} constructor. */
  @Generated(from = "OtterOrderItem", generator = "Immutables")
  public static final class OtterOrderItemBuilder {
    public long initBits = 0x1L;
    
    public DisplayIdentifier skuId;
    public PriceInfo skuPrice;
    public String brandId;
    public PricedItem stationItemDetail;
    public final com.google.common.collect.ImmutableList.Builder<String> modifierStationItemIdsBuilder;
    
    public OtterOrderItemBuilder() {
      // Reads the static field so the list class is initialized before its builder is created.
      com.google.common.collect.UnmodifiableListIterator factory = com.google.common.collect.ImmutableList.of().listIterator();
      modifierStationItemIdsBuilder = new com.google.common.collect.ImmutableList.Builder<>();
    }
  }
}
