package com.zaldavan.internal.android.network.models.orders;

import java.time.ZonedDateTime;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link Timestamped}.
 */
@Generated(from = "RestaurantDelivery", generator = "Immutables")
public final class RestaurantDeliveryImpl implements Timestamped {
    public final ZonedDateTime deliveryTime;

    public RestaurantDeliveryImpl(DeliveryBuilder builder) {
        this.deliveryTime = builder.deliveryTime;
    }

    /**
     * @return The value of the {@code deliveryTime} attribute
     */
    @Override
    public final ZonedDateTime getTimestamp() {
        return deliveryTime;
    }

    /**
     * This instance is equal to all instances of {@code RestaurantDeliveryImpl} that have
     * equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public final boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof RestaurantDeliveryImpl
                && equalTo((RestaurantDeliveryImpl) another);
    }

    private boolean equalTo(RestaurantDeliveryImpl another) {
        return java.util.Objects.equals(deliveryTime, another.deliveryTime);
    }

    /**
     * Computes a hash code from attributes: {@code deliveryTime}.
     * @return hashCode value
     */
    @Override
    public final int hashCode() {
        int h = 5381;
        return java.util.Arrays.hashCode(new Object[]{deliveryTime}) + (h << 5) + h;
    }

    /**
     * Prints the immutable value {@code RestaurantDelivery} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public final String toString() {
        com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("RestaurantDelivery");
        helper.omitNullValues();
        helper.add("deliveryTime", this.deliveryTime);
        return helper.toString();
    }

    /**
     * Holds the attribute values from which a {@link RestaurantDeliveryImpl} is constructed.
     */
    @Generated(from = "RestaurantDelivery", generator = "Immutables")
    public static final class DeliveryBuilder {
        public ZonedDateTime deliveryTime;
    }
}
