package com.zaldavan.internal.android.network.models.orders;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(from = "OrderItemDetail", generator = "Immutables")
public final class ImmutableOrderItemDetail extends OrderItemDetail {

  public final DisplayIdentifier externalId;
  public final String note;
  public final Integer quantity;
  public final PriceInfo salePrice;
  public final String customerItemId;
  public final ItemCategory entityPath;
  public final String name;

  public ImmutableOrderItemDetail(OrderItemDetailBuilder builder) {
    this.externalId = builder.externalId;
    this.note = builder.note;
    this.quantity = builder.quantity;
    this.salePrice = builder.salePrice;
    this.customerItemId = builder.customerItemId;
    this.entityPath = builder.entityPath;
    this.name = builder.name != null
        ? builder.name
        : "";
  }

  @Override
  public ItemCategory getCategory() {
    return entityPath;
  }

  @Override
  public DisplayIdentifier getSkuId() {
    return externalId;
  }

  @Override
  public String getNote() {
    return name;
  }

  @Override
  public String getSizeLabel() {
    return note;
  }

  @Override
  public Integer getQuantity() {
    return quantity;
  }

  @Override
  public PriceInfo getPrice() {
    return salePrice;
  }

  @Override
  public String getName() {
    return customerItemId;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOrderItemDetail
        && equalTo((ImmutableOrderItemDetail) another);
  }

  private boolean equalTo(ImmutableOrderItemDetail another) {
    return Objects.equals(externalId, another.externalId)
        && name.equals(another.name)
        && Objects.equals(note, another.note)
        && Objects.equals(quantity, another.quantity)
        && Objects.equals(salePrice, another.salePrice)
        && Objects.equals(customerItemId, another.customerItemId)
        && Objects.equals(entityPath, another.entityPath);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + java.util.Arrays.hashCode(new Object[] {externalId});
    h += (h << 5) + name.hashCode();
    h += (h << 5) + java.util.Arrays.hashCode(new Object[] {note});
    h += (h << 5) + java.util.Arrays.hashCode(new Object[] {quantity});
    h += (h << 5) + java.util.Arrays.hashCode(new Object[] {salePrice});
    h += (h << 5) + java.util.Arrays.hashCode(new Object[] {customerItemId});
    h += (h << 5) + java.util.Arrays.hashCode(new Object[] {entityPath});
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OrderItemDetail");
    helper.omitNullValues();
    helper.add("externalId", externalId);
    helper.add("name", name);
    helper.add("note", note);
    helper.add("quantity", quantity);
    helper.add("salePrice", salePrice);
    helper.add("customerItemId", customerItemId);
    helper.add("entityPath", entityPath);
    return helper.toString();
  }

  @Generated(from = "OrderItemDetail", generator = "Immutables")
  public static final class OrderItemDetailBuilder {

    public DisplayIdentifier externalId;
    public String name;
    public String note;
    public Integer quantity;
    public PriceInfo salePrice;
    public String customerItemId;
    public ItemCategory entityPath;

    public OrderItemDetailBuilder() {
    }
  }
}
