package com.zaldavan.internal.android.network.integrations;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(
    from =
        "PauseConfiguration",
    generator =
        "Immutables")
@SuppressWarnings({"all"})
public final class ImmutablePauseConfiguration implements ClosureProperties {
    public final boolean requiresClosureID;
    public final boolean supported;

    public ImmutablePauseConfiguration(PauseConfigurationBuilder builder) {
        this.requiresClosureID = builder.requiresClosureID;
        this.supported = builder.supported;
    }

    /**
    * @return The value of the {@code supported} attribute
    */
    @Override
    public final boolean isClosureSupported() {
        return supported;
    }

    /**
    * @return The value of the {@code requiresClosureID} attribute
    */
    @Override
    public final boolean isRequiresClosureId() {
        return requiresClosureID;
    }

    /**
    * This instance is equal to all instances of {@code ImmutablePauseConfiguration} that have equal attribute values.
    * @return {@code true} if {@code this} is equal to {@code another} instance
    */
    @Override
    public final boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutablePauseConfiguration
            && equalTo(0, (ImmutablePauseConfiguration) another);
    }

    private boolean equalTo(int synthetic, ImmutablePauseConfiguration another) {
        return requiresClosureID == another.requiresClosureID
            && supported == another.supported;
    }

    /**
    * Returns a hash code value for this object.
    * @return hashcode derived from object's attributes values
    */
    @Override
    public final int hashCode() {
        int h = 5381;
        h = Boolean.hashCode(requiresClosureID) + (h << 5) + h;
        h = Boolean.hashCode(supported) + (h << 5) + h;
        return h;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PauseConfiguration");
        helper.omitNullValues();
        helper.add("requiresClosureID", requiresClosureID);
        helper.add("supported", supported);
        return helper.toString();
    }

    /**
    * Attribute values from which an {@link ImmutablePauseConfiguration ImmutablePauseConfiguration} is created.
    */
    @Generated(
        from =
            "PauseConfiguration",
        generator =
            "Immutables")
    public static final class PauseConfigurationBuilder {
        /** Bit mask of the required attributes that are not set yet. */
        public long initBits = 0x3L;

        public boolean requiresClosureID;
        public boolean supported;
    }
}
