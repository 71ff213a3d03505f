package com.zaldavan.internal.android.network.models.locations;

import collect.view.ImmutableList2;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface CanonicalAddress {

  String getCountryIso();

  ImmutableList2<AddressLocalized> getAddressLocalized();

  /**
   * This is the only attribute ImmutableCanonicalAddress compares null-safely; the others use
   * equals directly.
   */
  GeoLocation getCoordinate();

}
