package com.zaldavan.internal.android.network.models.ecd;

import collect.view.p1_2;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Constructor order is pageNumber then filter, so swapping the accessors breaks callers.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface CustomersQuery {
  int pageNumber();

  p1_2 filter();
}
