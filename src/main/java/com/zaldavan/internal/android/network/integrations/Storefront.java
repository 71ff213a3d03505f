/*
 * Declares an immutable value of seven nested configuration objects, nine boolean flags and a
 * version number, whose annotations generate its implementation and Gson type adapters.
 */
package com.zaldavan.internal.android.network.integrations;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
public interface Storefront {
  EntityAvailabilityCapabilities getCatalog();

  boolean isActive();

  boolean isEnabled();

  boolean isLocked();

  boolean isPublished();

  boolean isPrivate();

  boolean isFeatured();

  boolean isTrial();

  boolean isAdult();

  boolean isVisible();

  ProviderInfo getSettings();

  PublishCapabilities getLocale();

  FenroMexCapabilities getTheme();

  AvailabilityCapabilitiesSpec getFooter();

  ImageConfiguration getLayout();

  CategoryCapabilities getPricing();

  /**
   * A primitive long, so every instance carries a version and it can never be null.
   */
  long getVersion();
}
