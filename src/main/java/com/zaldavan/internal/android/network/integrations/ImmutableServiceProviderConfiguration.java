package com.zaldavan.internal.android.network.integrations;

import com.google.common.collect.ImmutableList;
import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(
    from =
        "ServiceProviderConfiguration",
    generator =
        "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableServiceProviderConfiguration implements ServiceProviderConfiguration {
    public final ProviderHolder availability;
    public final Presentation displayConfiguration;
    public final Titled id;
    public final ImmutableList<ServiceType> serviceTypes;
    public final ImmutableList<Titled> services;

    public ImmutableServiceProviderConfiguration(ServiceProviderConfigurationBuilder builder) {
        this.availability = builder.availability;
        this.displayConfiguration = builder.displayConfiguration;
        this.id = builder.id;
        this.serviceTypes = builder.serviceTypesBuilder.build();
        this.services = builder.servicesBuilder.build();
    }

    /**
    * @return The value of the {@code id} attribute
    */
    @Override
    public final Titled getId() {
        return id;
    }

    /**
    * @return The value of the {@code displayConfiguration} attribute
    */
    @Override
    public final Presentation getDisplayConfiguration() {
        return displayConfiguration;
    }

    /**
    * @return The value of the {@code services} attribute
    */
    @Override
    public final ImmutableList<Titled> getServices() {
        return services;
    }

    /**
    * @return The value of the {@code availability} attribute
    */
    @Override
    public final ProviderHolder getAvailability() {
        return availability;
    }

    /**
    * @return The value of the {@code serviceTypes} attribute
    */
    @Override
    public final ImmutableList<ServiceType> getServiceTypes() {
        return serviceTypes;
    }

    /**
    * This instance is equal to all instances of {@code ImmutableServiceProviderConfiguration} that have equal attribute values.
    * @return {@code true} if {@code this} is equal to {@code another} instance
    */
    @Override
    public final boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableServiceProviderConfiguration
            && equalTo(0, (ImmutableServiceProviderConfiguration) another);
    }

    private boolean equalTo(int synthetic, ImmutableServiceProviderConfiguration another) {
        return Objects.equals(availability, another.availability)
            && displayConfiguration.equals(another.displayConfiguration)
            && id.equals(another.id)
            && serviceTypes.equals(another.serviceTypes)
            && services.equals(another.services);
    }

    /**
    * Returns a hash code value for this object.
    * @return hashcode derived from object's attributes values
    */
    @Override
    public final int hashCode() {
        int h = 5381;
        h = java.util.Arrays.hashCode(new Object[] { availability }) + (h << 5) + h;
        h += (h << 5) + displayConfiguration.hashCode();
        h += (h << 5) + id.hashCode();
        h = serviceTypes.hashCode() + (h << 5) + h;
        h = services.hashCode() + (h << 5) + h;
        return h;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ServiceProviderConfiguration");
        helper.omitNullValues();
        helper.add("availability", availability);
        helper.add("displayConfiguration", displayConfiguration);
        helper.add("id", id);
        helper.add("serviceTypes", serviceTypes);
        helper.add("services", services);
        return helper.toString();
    }

    /**
    * Attribute values from which an {@link ImmutableServiceProviderConfiguration ImmutableServiceProviderConfiguration} is created.
    */
    @Generated(
        from =
            "ServiceProviderConfiguration",
        generator =
            "Immutables")
    public static final class ServiceProviderConfigurationBuilder {
        /** Bit mask of the required attributes that are not set yet. */
        public long initBits = 0x3L;

        public ProviderHolder availability;
        public Presentation displayConfiguration;
        public Titled id;
        public final ImmutableList.Builder<ServiceType> serviceTypesBuilder;
        public final ImmutableList.Builder<Titled> servicesBuilder;

        public ServiceProviderConfigurationBuilder() {
            // Reading the shared static field initializes the collections class.
            com.google.common.collect.UnmodifiableListIterator empty = ImmutableList.of().listIterator();
            serviceTypesBuilder = new ImmutableList.Builder<>();
            servicesBuilder = new ImmutableList.Builder<>();
        }
    }
}
