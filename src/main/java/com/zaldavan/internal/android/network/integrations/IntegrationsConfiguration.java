package com.zaldavan.internal.android.network.integrations;

import gw.k_2;
import collect.view.f0_2;
import collect.view.q1_2;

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
  public final q1_2 accountTypes;
  public final q1_2 serviceProviders;
  public final q1_2 serviceToServiceProviders;
  public final q1_2 services;

  public IntegrationsConfiguration(IntegrationsConfiguration.Builder builder) {
    this.accountTypes = builder.accountTypes.a(true);
    this.serviceProviders = builder.serviceProviders.a(true);
    this.serviceToServiceProviders = builder.serviceToServiceProviders.a(true);
    this.services = builder.services.a(true);
  }

  @Override
  public q1_2 getEntries() {
    return accountTypes;
  }

  @Override
  public q1_2 getOrderEntries() {
    return services;
  }

  @Override
  public q1_2 getStorefrontEntries() {
    return serviceProviders;
  }

  @Override
  public q1_2 getMenuEntries() {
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
    k_2.a_2 helper = new k_2.a_2("IntegrationsConfiguration");
    // omit null values
    helper.d = true;
    helper.c(accountTypes, "accountTypes");
    helper.c(serviceProviders, "serviceProviders");
    helper.c(serviceToServiceProviders, "serviceToServiceProviders");
    helper.c(services, "services");
    return helper.toString();
  }

  @Generated(
    from = "IntegrationsConfiguration",
    generator = "Immutables"
  )
  public static final class Builder {
    public final f0_2.a_2<String, ServiceProvider> accountTypes =
        f0_2.a();
    public final f0_2.a_2<String, ServiceProviderConfiguration> serviceProviders =
        f0_2.a();
    public final f0_2.a_2<String, String> serviceToServiceProviders =
        f0_2.a();
    public final f0_2.a_2<String, Integration> services = f0_2.a();
  }
}
