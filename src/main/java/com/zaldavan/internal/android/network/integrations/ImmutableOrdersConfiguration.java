package com.zaldavan.internal.android.network.integrations;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(
    from =
        "OrdersConfiguration",
    generator =
        "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableOrdersConfiguration implements OrderConfiguration {
    public final OrdersProperties properties;

    public ImmutableOrdersConfiguration(OrdersConfigurationBuilder builder) {
        this.properties = builder.properties;
    }

    /**
    * @return The value of the {@code properties} attribute
    */

    @Override
    public final OrdersProperties getDetails() {
        return properties;
    }

    /**
    * This instance is equal to all instances of {@code ImmutableOrdersConfiguration} that have equal attribute values.
    * @return {@code true} if {@code this} is equal to {@code another} instance
    */
    @Override
    public final boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableOrdersConfiguration
            && equalTo((ImmutableOrdersConfiguration) another);
    }

    private boolean equalTo(ImmutableOrdersConfiguration another) {
        return properties.equals(another.properties);
    }

    /**
    * Returns a hash code value for this object.
    * @return hashcode derived from object's attributes values
    */
    @Override
    public final int hashCode() {
        int h = 5381;
        h += (h << 5) + properties.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OrdersConfiguration");
        helper.omitNullValues();
        helper.add("properties", properties);
        return helper.toString();
    }

    /**
    * Attribute values from which an {@link ImmutableOrdersConfiguration ImmutableOrdersConfiguration} is created.
    */
    @Generated(
        from =
            "OrdersConfiguration",
        generator =
            "Immutables")
    public static final class OrdersConfigurationBuilder {
        /** Bit mask of the required attributes that are not set yet. */
        public long initBits = 0x1L;

        public OrdersProperties properties;
    }
}
