/*
 * Immutable address value with Gson adapters: a country code, localized address variants and a
 * coordinate; ImmutableCanonicalAddress builds the variant list, so it is never null.
 */
package com.zaldavan.internal.android.network.models.locations;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface CanonicalAddress {

  String getCountryIso();

  ImmutableList<AddressLocalized> getAddressLocalized();

  GeoLocation getCoordinate();

}
