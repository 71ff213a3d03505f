package com.zaldavan.internal.android.network.integrations;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(
    from =
        "ServiceConfiguration",
    generator =
        "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableServiceConfiguration implements Integration {
    public final Presentation displayConfiguration;
    public final ServiceConfiguration domainConfigurations;
    public final Titled serviceProvider;
    public final ServiceType serviceType;
    public final String slug;

    public ImmutableServiceConfiguration(ServiceConfigurationBuilder builder) {
        this.displayConfiguration = builder.displayConfiguration;
        this.domainConfigurations = builder.domainConfigurations;
        this.serviceProvider = builder.serviceProvider;
        this.serviceType = builder.serviceType;
        this.slug = builder.slug;
    }

    /**
    * @return The value of the {@code slug} attribute
    */
    @Override
    public final String getName() {
        return slug;
    }

    /**
    * @return The value of the {@code displayConfiguration} attribute
    */
    @Override
    public final Presentation getPresentation() {
        return displayConfiguration;
    }

    /**
    * @return The value of the {@code domainConfigurations} attribute
    */
    @Override
    public final ServiceConfiguration getMenu() {
        return domainConfigurations;
    }

    /**
    * @return The value of the {@code serviceProvider} attribute
    */
    @Override
    public final Titled getMetadata() {
        return serviceProvider;
    }

    /**
    * @return The value of the {@code serviceType} attribute
    */
    @Override
    public final ServiceType getSettings() {
        return serviceType;
    }

    /**
    * This instance is equal to all instances of {@code ImmutableServiceConfiguration} that have equal attribute values.
    * @return {@code true} if {@code this} is equal to {@code another} instance
    */
    @Override
    public final boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableServiceConfiguration
            && equalTo(0, (ImmutableServiceConfiguration) another);
    }

    private boolean equalTo(int synthetic, ImmutableServiceConfiguration another) {
        return displayConfiguration.equals(another.displayConfiguration)
            && Objects.equals(domainConfigurations, another.domainConfigurations)
            && serviceProvider.equals(another.serviceProvider)
            && serviceType.equals(another.serviceType)
            && slug.equals(another.slug);
    }

    /**
    * Returns a hash code value for this object.
    * @return hashcode derived from object's attributes values
    */
    @Override
    public final int hashCode() {
        int h = 5381;
        h += (h << 5) + displayConfiguration.hashCode();
        h = java.util.Arrays.hashCode(new Object[] { domainConfigurations }) + (h << 5) + h;
        h += (h << 5) + serviceProvider.hashCode();
        h += (h << 5) + serviceType.hashCode();
        h = slug.hashCode() + (h << 5) + h;
        return h;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ServiceConfiguration");
        helper.omitNullValues();
        helper.add("displayConfiguration", displayConfiguration);
        helper.add("domainConfigurations", domainConfigurations);
        helper.add("serviceProvider", serviceProvider);
        helper.add("serviceType", serviceType);
        helper.add("slug", slug);
        return helper.toString();
    }

    /**
    * Attribute values from which an {@link ImmutableServiceConfiguration ImmutableServiceConfiguration} is created.
    */
    @Generated(
        from =
            "ServiceConfiguration",
        generator =
            "Immutables")
    public static final class ServiceConfigurationBuilder {
        /** Bit mask of the required attributes that are not set yet. */
        public long initBits = 0xfL;

        public Presentation displayConfiguration;
        public ServiceConfiguration domainConfigurations;
        public Titled serviceProvider;
        public ServiceType serviceType;
        public String slug;
    }
}
