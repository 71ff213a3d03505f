package com.zaldavan.internal.android.network.models.orders;

import org.immutables.value.Generated;

/** Immutable implementation of {@link CustomerItemModifier}.
 */
@Generated(from = "CustomerItemModifier", generator = "Immutables")
public final class ImmutableCustomerItemModifier
    implements OrderDetails
{
  public final OrderItemDetail orderItemDetail;
  public final String sectionName;
  public final String soldSkuId;
  public final String fenroMexId;
  public final com.google.common.collect.ImmutableList modifierCustomerItemIds;

  public ImmutableCustomerItemModifier(
      CustomerItemModifierBuilder builder)
  {
    this.orderItemDetail = builder.orderItemDetail;
    this.sectionName = builder.sectionName;
    this.soldSkuId = builder.soldSkuId;
    this.fenroMexId = builder.fenroMexId;
    this.modifierCustomerItemIds = builder.modifierCustomerItemIdsBuilder.build();
  }
  
  /**
   * @return The value of the {@code orderItemDetail} attribute
   */
  @Override
  public OrderItemDetail getStatus() {
    return orderItemDetail;
  }
  
  /**
   * @return The value of the {@code sectionName} attribute
   */
  @Override
  public String getReference() {
    return sectionName;
  }
  
  /**
   * @return The value of the {@code soldSkuId} attribute
   */
  @Override
  public String getCode() {
    return soldSkuId;
  }
  
  /**
   * @return The value of the {@code fenroMexId} attribute
   */
  @Override
  public String getNote() {
    return fenroMexId;
  }
  
  /**
   * @return The value of the {@code modifierCustomerItemIds} attribute
   */
  @Override
  public com.google.common.collect.ImmutableList getAmount() {
    return modifierCustomerItemIds;
  }
  
  /**
   * This instance is equal to all instances of {@code ImmutableCustomerItemModifier} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutableCustomerItemModifier)) return false;
    com.zaldavan.internal.android.network.models.orders.ImmutableCustomerItemModifier other = (com.zaldavan.internal.android.network.models.orders.ImmutableCustomerItemModifier) another;
    return this.orderItemDetail.equals(other.orderItemDetail)
        && this.sectionName.equals(other.sectionName)
        && this.soldSkuId.equals(other.soldSkuId)
        && this.fenroMexId.equals(other.fenroMexId)
        && this.modifierCustomerItemIds.equals(other.modifierCustomerItemIds);
  }
  
  /**
   * Computes a hash code from attributes: {@code orderItemDetail}, {@code sectionName}, {@code soldSkuId}, {@code fenroMexId}, {@code modifierCustomerItemIds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + this.orderItemDetail.hashCode();
    h += (h << 5) + this.sectionName.hashCode();
    h += (h << 5) + this.soldSkuId.hashCode();
    h += (h << 5) + this.fenroMexId.hashCode();
    h += (h << 5) + this.modifierCustomerItemIds.hashCode();
    return h;
  }
  
  /**
   * Prints the immutable value {@code CustomerItemModifier} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("CustomerItemModifier");
    helper.omitNullValues();
    helper.add("orderItemDetail", this.orderItemDetail);
    helper.add("sectionName", this.sectionName);
    helper.add("soldSkuId", this.soldSkuId);
    helper.add("fenroMexId", this.fenroMexId);
    helper.add("modifierCustomerItemIds", this.modifierCustomerItemIds);
    return helper.toString();
  }
  
  /** Holds the attribute values passed to the {@link ImmutableCustomerItemModifier} constructor. */
  @Generated(from = "CustomerItemModifier", generator = "Immutables")
  public static final class CustomerItemModifierBuilder {
    public long initBits = 0xfL;
    
    public OrderItemDetail orderItemDetail;
    public String sectionName;
    public String soldSkuId;
    public String fenroMexId;
    public final com.google.common.collect.ImmutableList.Builder<String> modifierCustomerItemIdsBuilder;
    
    public CustomerItemModifierBuilder() {
      // Reads the static field so the list class is initialized before its builder is created.
      com.google.common.collect.UnmodifiableListIterator factory = com.google.common.collect.ImmutableList.of().listIterator();
      modifierCustomerItemIdsBuilder = new com.google.common.collect.ImmutableList.Builder<>();
    }
  }
}
