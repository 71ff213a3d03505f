/*
 * Immutable query value carrying a page number and a filter list, turned into JSON through a
 * generated Gson adapter.
 */
package com.zaldavan.internal.android.network.models.ecd;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface CustomersQuery {
  int pageNumber();

  ImmutableList filter();
}
