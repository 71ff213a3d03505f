/*
 * Immutable postal address value with Gson adapters, made of country, language, region, locality,
 * street, postal-code and place strings plus two string lists.
 */
package com.zaldavan.internal.android.network.models.locations;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Postal address of a location. All attributes are redacted from {@code toString}.
 */
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface PostalAddress {

  @Value.Redacted
  String getCountryCode();

  @Value.Redacted
  String getLanguageCode();

  @Value.Redacted
  String getRegion();

  @Value.Redacted
  String getLocality();

  @Value.Redacted
  String getStreetName();

  @Value.Redacted
  String getStreetNumber();

  @Value.Redacted
  String getPostalCode();

  /**
   * ImmutablePostalAddress builds both lists from their builders, so they are never null; a list
   * with nothing added comes out empty.
   */
  @Value.Redacted
  ImmutableList<String> getSortingCode();

  @Value.Redacted
  ImmutableList<String> getAddressLines();

  @Value.Redacted
  String getPlaceName();
}
