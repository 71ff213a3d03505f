package com.zaldavan.internal.android.network.models.orders;

import java.time.ZonedDateTime;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link MenuEntityReference}.
 */
@Generated(from = "OtterOrderCustomerItemModification", generator = "Immutables")
public final class CustomerItemModificationImpl implements MenuEntityReference {
    public final ZonedDateTime createdAt;
    public final ItemsContainer addedItemsContainer;
    public final ItemsContainer adjustedItemsContainer;
    public final ItemsContainer removedItemsContainer;

    public CustomerItemModificationImpl(ModificationBuilder builder) {
        this.createdAt = builder.createdAt;
        this.addedItemsContainer = builder.addedItemsContainer;
        this.adjustedItemsContainer = builder.adjustedItemsContainer;
        this.removedItemsContainer = builder.removedItemsContainer;
    }

    /**
     * @return The value of the {@code createdAt} attribute
     */
    @Override
    public final ZonedDateTime getCreatedAt() {
        return createdAt;
    }

    /**
     * @return The value of the {@code addedItemsContainer} attribute
     */
    @Override
    public final ItemsContainer getMenu() {
        return addedItemsContainer;
    }

    /**
     * @return The value of the {@code adjustedItemsContainer} attribute
     */
    @Override
    public final ItemsContainer getItem() {
        return adjustedItemsContainer;
    }

    /**
     * @return The value of the {@code removedItemsContainer} attribute
     */
    @Override
    public final ItemsContainer getCategory() {
        return removedItemsContainer;
    }

    /**
     * This instance is equal to all instances of {@code CustomerItemModificationImpl} that have
     * equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public final boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof CustomerItemModificationImpl
                && equalTo((CustomerItemModificationImpl) another);
    }

    private boolean equalTo(CustomerItemModificationImpl another) {
        return java.util.Objects.equals(createdAt, another.createdAt)
                && java.util.Objects.equals(addedItemsContainer, another.addedItemsContainer)
                && java.util.Objects.equals(adjustedItemsContainer, another.adjustedItemsContainer)
                && java.util.Objects.equals(removedItemsContainer, another.removedItemsContainer);
    }

    /**
     * Computes a hash code from attributes: {@code createdAt}, {@code addedItemsContainer}, {@code adjustedItemsContainer}, {@code removedItemsContainer}.
     * @return hashCode value
     */
    @Override
    public final int hashCode() {
        int h = 5381;
        h = java.util.Arrays.hashCode(new Object[]{createdAt}) + (h << 5) + h;
        h = java.util.Arrays.hashCode(new Object[]{addedItemsContainer}) + (h << 5) + h;
        h = java.util.Arrays.hashCode(new Object[]{adjustedItemsContainer}) + (h << 5) + h;
        return java.util.Arrays.hashCode(new Object[]{removedItemsContainer}) + (h << 5) + h;
    }

    /**
     * Prints the immutable value {@code OtterOrderCustomerItemModification} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public final String toString() {
        com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("OtterOrderCustomerItemModification");
        helper.omitNullValues();
        helper.add("createdAt", this.createdAt);
        helper.add("addedItemsContainer", this.addedItemsContainer);
        helper.add("adjustedItemsContainer", this.adjustedItemsContainer);
        helper.add("removedItemsContainer", this.removedItemsContainer);
        return helper.toString();
    }

    /**
     * Holds the attribute values from which a {@link CustomerItemModificationImpl} is constructed.
     */
    @Generated(from = "OtterOrderCustomerItemModification", generator = "Immutables")
    public static final class ModificationBuilder {
        public ZonedDateTime createdAt;
        public ItemsContainer addedItemsContainer;
        public ItemsContainer adjustedItemsContainer;
        public ItemsContainer removedItemsContainer;
    }
}
