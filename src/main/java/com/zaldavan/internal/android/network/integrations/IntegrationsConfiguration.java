package com.zaldavan.internal.android.network.integrations;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableMap;

import org.immutables.value.Generated;

/**
 * Immutable object representing integrations configuration defined by {@link
 * DomainConfigurations}.
 */
@Generated(
  from = "IntegrationsConfiguration",
  generator = "Immutables"
)
@SuppressWarnings({"all"})
public final class IntegrationsConfiguration implements DomainConfigurations {
  public final ImmutableMap accountTypes;
  public final ImmutableMap serviceProviders;
  public final ImmutableMap serviceToServiceProviders;
  public final ImmutableMap services;

  public IntegrationsConfiguration(IntegrationsConfiguration.Builder builder) {
    this.accountTypes = builder.accountTypes.buildOrThrow();
    this.serviceProviders = builder.serviceProviders.buildOrThrow();
    this.serviceToServiceProviders = builder.serviceToServiceProviders.buildOrThrow();
    this.services = builder.services.buildOrThrow();
  }

  @Override
  public ImmutableMap getEntries() {
    return accountTypes;
  }

  @Override
  public ImmutableMap getOrderEntries() {
    return services;
  }

  @Override
  public ImmutableMap getStorefrontEntries() {
    return serviceProviders;
  }

  @Override
  public ImmutableMap getMenuEntries() {
    return serviceToServiceProviders;
  }

  /**
   * This instance is equal to all instances of {@code IntegrationsConfiguration} that have equal
   * attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof IntegrationsConfiguration
        && equalTo((IntegrationsConfiguration) another);
  }

  private boolean equalTo(IntegrationsConfiguration another) {
    return accountTypes.equals(another.accountTypes)
        && serviceProviders.equals(another.serviceProviders)
        && serviceToServiceProviders.equals(another.serviceToServiceProviders)
        && services.equals(another.services);
  }

  /**
   * Computes a hash code from attributes: {@code accountTypes}, {@code serviceProviders},
   * {@code serviceToServiceProviders}, {@code services}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + accountTypes.hashCode();
    h += (h << 5) + serviceProviders.hashCode();
    h += (h << 5) + serviceToServiceProviders.hashCode();
    h += (h << 5) + services.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code IntegrationsConfiguration} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("IntegrationsConfiguration");
    // omit null values
    helper.omitNullValues();
    helper.add("accountTypes", accountTypes);
    helper.add("serviceProviders", serviceProviders);
    helper.add("serviceToServiceProviders", serviceToServiceProviders);
    helper.add("services", services);
    return helper.toString();
  }

  @Generated(
    from = "IntegrationsConfiguration",
    generator = "Immutables"
  )
  public static final class Builder {
    public final ImmutableMap.Builder<String, ServiceProvider> accountTypes =
        ImmutableMap.builder();
    public final ImmutableMap.Builder<String, ServiceProviderConfiguration> serviceProviders =
        ImmutableMap.builder();
    public final ImmutableMap.Builder<String, String> serviceToServiceProviders =
        ImmutableMap.builder();
    public final ImmutableMap.Builder<String, Integration> services = ImmutableMap.builder();
  }
}
