package com.zaldavan.internal.android.network.integrations;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(
    from =
        "AvailabilityConstraint",
    generator =
        "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableAvailabilityConstraint implements ProviderHolder {
    public final Geography geography;

    public ImmutableAvailabilityConstraint(AvailabilityConstraintBuilder builder) {
        this.geography = builder.geography;
    }

    /**
    * @return The value of the {@code geography} attribute
    */
    @Override
    public final Geography getProvider() {
        return geography;
    }

    /**
    * This instance is equal to all instances of {@code ImmutableAvailabilityConstraint} that have equal attribute values.
    * @return {@code true} if {@code this} is equal to {@code another} instance
    */
    @Override
    public final boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableAvailabilityConstraint
            && equalTo(0, (ImmutableAvailabilityConstraint) another);
    }

    private boolean equalTo(int synthetic, ImmutableAvailabilityConstraint another) {
        return geography.equals(another.geography);
    }

    /**
    * Returns a hash code value for this object.
    * @return hashcode derived from object's attributes values
    */
    @Override
    public final int hashCode() {
        int h = 5381;
        h += (h << 5) + geography.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("AvailabilityConstraint");
        helper.omitNullValues();
        helper.add("geography", geography);
        return helper.toString();
    }

    /**
    * Attribute values from which an {@link ImmutableAvailabilityConstraint ImmutableAvailabilityConstraint} is created.
    */
    @Generated(
        from =
            "AvailabilityConstraint",
        generator =
            "Immutables")
    public static final class AvailabilityConstraintBuilder {
        /** Bit mask of the required attributes that are not set yet. */
        public long initBits = 0x1L;

        public Geography geography;
    }
}
