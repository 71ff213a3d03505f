package com.zaldavan.internal.android.network.integrations;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Configuration of a service provider and the services it offers.
 */
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface ServiceProviderConfiguration {
  /** Identifier of this service provider */
  Titled getId();

  /** Display configuration for this service provider */
  Presentation getDisplayConfiguration();

  /** Services this provider offers */
  ImmutableList<Titled> getServices();

  /** Availability constraint of this service provider */
  ProviderHolder getAvailability();

  /** Types of service this provider supports */
  ImmutableList<ServiceType> getServiceTypes();
}
