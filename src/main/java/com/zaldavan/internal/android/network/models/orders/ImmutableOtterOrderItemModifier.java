package com.zaldavan.internal.android.network.models.orders;

import java.util.Arrays;

import org.immutables.value.Generated;

/** Immutable implementation of {@link OtterOrderItemModifier}.
 */
@Generated(from = "OtterOrderItemModifier", generator = "Immutables")
public final class ImmutableOtterOrderItemModifier
    implements ModifierEntry
{
  public final String sectionName;
  public final PricedItem stationItemDetail;
  public final com.google.common.collect.ImmutableList modifierStationItemIds;

  public ImmutableOtterOrderItemModifier(
      OtterOrderItemModifierBuilder builder)
  {
    this.sectionName = builder.sectionName;
    this.stationItemDetail = builder.stationItemDetail;
    this.modifierStationItemIds = builder.modifierStationItemIdsBuilder.build();
  }
  
  /**
   * @return The value of the {@code sectionName} attribute
   */
  @Override
  public String getSectionName() {
    return sectionName;
  }
  
  /**
   * @return The value of the {@code stationItemDetail} attribute
   */
  @Override
  public PricedItem getStationItemDetail() {
    return stationItemDetail;
  }
  
  /**
   * @return The value of the {@code modifierStationItemIds} attribute
   */
  @Override
  public com.google.common.collect.ImmutableList getModifierStationItemIds() {
    return modifierStationItemIds;
  }
  
  /**
   * This instance is equal to all instances of {@code ImmutableOtterOrderItemModifier} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutableOtterOrderItemModifier)) return false;
    com.zaldavan.internal.android.network.models.orders.ImmutableOtterOrderItemModifier other = (com.zaldavan.internal.android.network.models.orders.ImmutableOtterOrderItemModifier) another;
    return java.util.Objects.equals(this.sectionName, other.sectionName)
        && java.util.Objects.equals(this.stationItemDetail, other.stationItemDetail)
        && this.modifierStationItemIds.equals(other.modifierStationItemIds);
  }
  
  /**
   * Computes a hash code from attributes: {@code sectionName}, {@code stationItemDetail}, {@code modifierStationItemIds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Arrays.hashCode(new Object[] {this.sectionName});
    h += (h << 5) + Arrays.hashCode(new Object[] {this.stationItemDetail});
    h += (h << 5) + this.modifierStationItemIds.hashCode();
    return h;
  }
  
  /**
   * Prints the immutable value {@code OtterOrderItemModifier} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("OtterOrderItemModifier");
    helper.omitNullValues();
    helper.add("sectionName", this.sectionName);
    helper.add("stationItemDetail", this.stationItemDetail);
    helper.add("modifierStationItemIds", this.modifierStationItemIds);
    return helper.toString();
  }
  
  /** Holds the attribute values passed to the {@link ImmutableOtterOrderItemModifier} constructor. */
  @Generated(from = "OtterOrderItemModifier", generator = "Immutables")
  public static final class OtterOrderItemModifierBuilder {
    public String sectionName;
    public PricedItem stationItemDetail;
    public final com.google.common.collect.ImmutableList.Builder<String> modifierStationItemIdsBuilder;
    
    public OtterOrderItemModifierBuilder() {
      // Reads the static field so the list class is initialized before its builder is created.
      com.google.common.collect.UnmodifiableListIterator factory = com.google.common.collect.ImmutableList.of().listIterator();
      modifierStationItemIdsBuilder = new com.google.common.collect.ImmutableList.Builder<>();
    }
  }
}
