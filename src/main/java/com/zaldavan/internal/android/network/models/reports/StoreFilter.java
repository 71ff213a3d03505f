/*
 * Immutable store-ID FilterList values to include and exclude; the Gson adapter writes a null list
 * only when the writer serializes nulls.
 */
package com.zaldavan.internal.android.network.models.reports;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(
        allParameters = true
)
public interface StoreFilter {
  FilterList includeStoreIds();

  FilterList excludeStoreIds();
}
