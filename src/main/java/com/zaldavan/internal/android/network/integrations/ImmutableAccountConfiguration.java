package com.zaldavan.internal.android.network.integrations;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(
    from =
        "AccountConfiguration",
    generator =
        "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableAccountConfiguration implements ServiceProvider {
    public final Presentation displayConfiguration;
    public final Titled serviceIdentifier;

    public ImmutableAccountConfiguration(AccountConfigurationBuilder builder) {
        this.displayConfiguration = builder.displayConfiguration;
        this.serviceIdentifier = builder.serviceIdentifier;
    }

    /**
    * @return The value of the {@code displayConfiguration} attribute
    */
    @Override
    public final Presentation getDisplayConfiguration() {
        return displayConfiguration;
    }

    /**
    * @return The value of the {@code serviceIdentifier} attribute
    */
    @Override
    public final Titled getId() {
        return serviceIdentifier;
    }

    /**
    * This instance is equal to all instances of {@code ImmutableAccountConfiguration} that have equal attribute values.
    * @return {@code true} if {@code this} is equal to {@code another} instance
    */
    @Override
    public final boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableAccountConfiguration
            && equalTo(0, (ImmutableAccountConfiguration) another);
    }

    private boolean equalTo(int synthetic, ImmutableAccountConfiguration another) {
        return displayConfiguration.equals(another.displayConfiguration)
            && serviceIdentifier.equals(another.serviceIdentifier);
    }

    /**
    * Returns a hash code value for this object.
    * @return hashcode derived from object's attributes values
    */
    @Override
    public final int hashCode() {
        int h = 5381;
        h += (h << 5) + displayConfiguration.hashCode();
        h += (h << 5) + serviceIdentifier.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("AccountConfiguration");
        helper.omitNullValues();
        helper.add("displayConfiguration", displayConfiguration);
        helper.add("serviceIdentifier", serviceIdentifier);
        return helper.toString();
    }

    /**
    * Attribute values from which an {@link ImmutableAccountConfiguration ImmutableAccountConfiguration} is created.
    */
    @Generated(
        from =
            "AccountConfiguration",
        generator =
            "Immutables")
    public static final class AccountConfigurationBuilder {
        /** Bit mask of the required attributes that are not set yet. */
        public long initBits = 0x3L;

        public Presentation displayConfiguration;
        public Titled serviceIdentifier;
    }
}
