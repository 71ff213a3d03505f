package com.zaldavan.internal.android.network.models.orders;

import java.util.Arrays;

import org.immutables.value.Generated;

/** Immutable implementation of {@link OtterOrderItem}.
 */
@Generated(from = "OtterOrderItem", generator = "Immutables")
public final class ImmutableOtterOrderItem
    implements OtterOrderItem
{
  public final DisplayIdentifier skuId;
  public final PriceInfo skuPrice;
  public final String brandId;
  public final PricedItem stationItemDetail;
  public final iw.p1_2 modifierStationItemIds;

  public ImmutableOtterOrderItem(
      OtterOrderItemBuilder builder)
  {
    this.skuId = builder.skuId;
    this.skuPrice = builder.skuPrice;
    this.brandId = builder.brandId;
    this.stationItemDetail = builder.stationItemDetail;
    this.modifierStationItemIds = builder.modifierStationItemIdsBuilder.f();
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
  public iw.p1_2 getCustomerItemIds() {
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
    return as.d_2.m(this.skuId, other.skuId)
        && as.d_2.m(this.skuPrice, other.skuPrice)
        && as.d_2.m(this.brandId, other.brandId)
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
    gw.k_2.a_2 helper = new gw.k_2.a_2("OtterOrderItem");
    helper.d = true;
    helper.c(this.skuId, "skuId");
    helper.c(this.skuPrice, "skuPrice");
    helper.c(this.brandId, "brandId");
    helper.c(this.stationItemDetail, "stationItemDetail");
    helper.c(this.modifierStationItemIds, "modifierStationItemIds");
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
    public final iw.d0_2.a_2<String> modifierStationItemIdsBuilder;
    
    public OtterOrderItemBuilder() {
      // Reads the static field so the list class is initialized before its builder is created.
      iw.d0_2.b_2 factory = iw.d0_2.b;
      modifierStationItemIdsBuilder = new iw.d0_2.a_2<>();
    }
  }
}
