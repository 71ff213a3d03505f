/*
 * Immutable service configuration grouping menu, provider and order settings, with Gson adapters
 * generated for it.
 */
package com.zaldavan.internal.android.network.integrations;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/** Fully immutable object. */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
public interface ServiceConfiguration {

  /**
   * Each attribute is mandatory, so the generated builder throws if one is unset.
   */
  public abstract MenuConfiguration getMenuConfiguration();

  public abstract ProviderSettings getDetails();

  public abstract OrderConfiguration orders();
}
