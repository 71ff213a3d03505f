package com.zaldavan.internal.android.network.models.orders;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ItemModifier", generator = "Immutables")
public final class ImmutableItemModifier implements ItemModifier {
  public final String sectionName;
  public final DisplayIdentifier skuId;
  public final PriceInfo skuPrice;
  public final String brandId;
  public final PricedItem stationItemDetail;
  public final com.google.common.collect.ImmutableList modifierStationItemIds;

  public ImmutableItemModifier(Builder builder) {
    this.skuId = builder.skuId;
    this.skuPrice = builder.skuPrice;
    this.sectionName = builder.sectionName;
    this.brandId = builder.brandId;
    this.stationItemDetail = builder.stationItemDetail;
    this.modifierStationItemIds = builder.modifierStationItemIdsBuilder.build();
  }

  /**
   * @return The value of the {@code sectionName} attribute
   */
  @Override
  public final String getSectionName() {
    return sectionName;
  }

  /**
   * @return The value of the {@code brandId} attribute
   */
  @Override
  public final String getBrandId() {
    return brandId;
  }

  /**
   * @return The value of the {@code modifierStationItemIds} attribute
   */
  @Override
  public final com.google.common.collect.ImmutableList getModifierStationItemIds() {
    return modifierStationItemIds;
  }

  /**
   * @return The value of the {@code stationItemDetail} attribute
   */
  @Override
  public final PricedItem getStationItemDetail() {
    return stationItemDetail;
  }

  /**
   * @return The value of the {@code skuId} attribute
   */
  @Override
  public final DisplayIdentifier getSkuId() {
    return skuId;
  }

  /**
   * @return The value of the {@code skuPrice} attribute
   */
  @Override
  public final PriceInfo getSkuPrice() {
    return skuPrice;
  }

  /**
   * This instance is equal to all instances of {@code ItemModifier} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableItemModifier
        && equalTo((ImmutableItemModifier) another);
  }

  private boolean equalTo(ImmutableItemModifier another) {
    return Objects.equals(skuId, another.skuId)
        && Objects.equals(skuPrice, another.skuPrice)
        && Objects.equals(sectionName, another.sectionName)
        && brandId.equals(another.brandId)
        && stationItemDetail.equals(another.stationItemDetail)
        && modifierStationItemIds.equals(another.modifierStationItemIds);
  }

  /**
   * Computes a hash code from attributes: {@code skuId}, {@code skuPrice}, {@code sectionName}, {@code brandId}, {@code stationItemDetail}, {@code modifierStationItemIds}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hash(skuId);
    h += (h << 5) + Objects.hash(skuPrice);
    h += (h << 5) + Objects.hash(sectionName);
    h += (h << 5) + brandId.hashCode();
    h += (h << 5) + stationItemDetail.hashCode();
    h += (h << 5) + modifierStationItemIds.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ItemModifier} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("ItemModifier");
    helper.omitNullValues();
    helper.add("skuId", skuId);
    helper.add("skuPrice", skuPrice);
    helper.add("sectionName", sectionName);
    helper.add("brandId", brandId);
    helper.add("stationItemDetail", stationItemDetail);
    helper.add("modifierStationItemIds", modifierStationItemIds);
    return helper.toString();
  }

  /**
   * Holds attribute values for a new {@link ImmutableItemModifier}.
   */
  @Generated(from = "ItemModifier", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x3L;

    public String sectionName;
    public DisplayIdentifier skuId;
    public PriceInfo skuPrice;
    public String brandId;
    public PricedItem stationItemDetail;
    public final com.google.common.collect.ImmutableList.Builder<String> modifierStationItemIdsBuilder = new com.google.common.collect.ImmutableList.Builder<>();
  }
}
