package com.zaldavan.internal.android.network.models.locations;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * An address written out in one language: the lines and parts of a {@link CanonicalAddress}.
 */
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface AddressLocalized {
  String getLanguageCode();

  ImmutableList<String> getAddressLines();

  String getStreetNumber();

  String getAddressRegion();

  String getAddressLocality();

  String getPlaceName();

  String getAddressPostalCode();
}
