package com.zaldavan.internal.android.network.models.locations;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Address of a location. All attributes are redacted from {@code toString}.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface Address {

  /**
   * ImmutableAddress compares and hashes every attribute null-safely, yet its toString prints only
   * the type name.
   */
  @Value.Redacted
  PostalAddress getPostalAddress();

  @Value.Redacted
  String getName();

  @Value.Redacted
  GeoLocation getCoordinate();

  @Value.Redacted
  String getDescription();

  @Value.Redacted
  GeoLocation getEntranceCoordinate();
}
