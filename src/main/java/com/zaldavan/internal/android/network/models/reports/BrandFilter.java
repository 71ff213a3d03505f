/*
 * Immutable value pairing two FilterList values, includeBrandIds and excludeBrandIds; the
 * generated class lets either be null.
 */
package com.zaldavan.internal.android.network.models.reports;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(
  allParameters = true
)
public interface BrandFilter {
  FilterList includeBrandIds();

  FilterList excludeBrandIds();
}
