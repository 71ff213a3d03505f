package com.zaldavan.internal.android.network.integrations;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(
    from =
        "RosettaString",
    generator =
        "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableRosettaString implements Labels {
    public final String fallback;
    public final String key;

    public ImmutableRosettaString(RosettaStringBuilder builder) {
        this.fallback = builder.fallback;
        this.key = builder.key;
    }

    /**
    * @return The value of the {@code key} attribute
    */
    @Override
    public final String getName() {
        return key;
    }

    /**
    * @return The value of the {@code fallback} attribute
    */
    @Override
    public final String getDescription() {
        return fallback;
    }

    /**
    * This instance is equal to all instances of {@code ImmutableRosettaString} that have equal attribute values.
    * @return {@code true} if {@code this} is equal to {@code another} instance
    */
    @Override
    public final boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableRosettaString
            && equalTo(0, (ImmutableRosettaString) another);
    }

    private boolean equalTo(int synthetic, ImmutableRosettaString another) {
        return fallback.equals(another.fallback)
            && key.equals(another.key);
    }

    /**
    * Returns a hash code value for this object.
    * @return hashcode derived from object's attributes values
    */
    @Override
    public final int hashCode() {
        int h = 5381;
        h = fallback.hashCode() + (h << 5) + h;
        h = key.hashCode() + (h << 5) + h;
        return h;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("RosettaString");
        helper.omitNullValues();
        helper.add("fallback", fallback);
        helper.add("key", key);
        return helper.toString();
    }

    /**
    * Attribute values from which an {@link ImmutableRosettaString ImmutableRosettaString} is created.
    */
    @Generated(
        from =
            "RosettaString",
        generator =
            "Immutables")
    public static final class RosettaStringBuilder {
        /** Bit mask of the required attributes that are not set yet. */
        public long initBits = 0x3L;

        public String fallback;
        public String key;
    }
}
