package com.zaldavan.internal.android.network.models.orders;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link OtterOrderCustomerItem}.
 */
@Generated(from = "OtterOrderCustomerItem", generator = "Immutables")
public final class ImmutableOtterOrderCustomerItem implements OtterOrderCustomerItem {
    public final OrderItemDetail orderItemDetail;
    public final String packagingIdentifier;

    public ImmutableOtterOrderCustomerItem(CustomerItemBuilder builder) {
        this.orderItemDetail = builder.orderItemDetail;
        this.packagingIdentifier = builder.packagingIdentifier;
    }

    /**
     * @return The value of the {@code orderItemDetail} attribute
     */
    @Override
    public final OrderItemDetail getAuthor() {
        return orderItemDetail;
    }

    /**
     * @return The value of the {@code packagingIdentifier} attribute
     */
    @Override
    public final String getText() {
        return packagingIdentifier;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableOtterOrderCustomerItem} that have
     * equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public final boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableOtterOrderCustomerItem
                && equalTo((ImmutableOtterOrderCustomerItem) another);
    }

    private boolean equalTo(ImmutableOtterOrderCustomerItem another) {
        return java.util.Objects.equals(orderItemDetail, another.orderItemDetail)
                && java.util.Objects.equals(packagingIdentifier, another.packagingIdentifier);
    }

    /**
     * Computes a hash code from attributes: {@code orderItemDetail}, {@code packagingIdentifier}.
     * @return hashCode value
     */
    @Override
    public final int hashCode() {
        int h = 5381;
        h += (h << 5) + java.util.Objects.hashCode(orderItemDetail);
        return java.util.Arrays.hashCode(new Object[]{packagingIdentifier}) + (h << 5) + h;
    }

    /**
     * Prints the immutable value {@code OtterOrderCustomerItem} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public final String toString() {
        com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("OtterOrderCustomerItem");
        helper.omitNullValues();
        helper.add("orderItemDetail", this.orderItemDetail);
        helper.add("packagingIdentifier", this.packagingIdentifier);
        return helper.toString();
    }

    /**
     * Holds the attribute values from which a {@link ImmutableOtterOrderCustomerItem} is constructed.
     */
    @Generated(from = "OtterOrderCustomerItem", generator = "Immutables")
    public static final class CustomerItemBuilder {
        public long initBits = 0x1L;

        public OrderItemDetail orderItemDetail;
        public String packagingIdentifier;
    }
}
