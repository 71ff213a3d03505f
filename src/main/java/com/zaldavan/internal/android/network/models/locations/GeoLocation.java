/*
 * Immutable longitude and latitude pair with Gson adapters; both are boxed Doubles, so either can
 * be null.
 */
package com.zaldavan.internal.android.network.models.locations;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface GeoLocation {
  Double getLongitude();

  Double getLatitude();
}
