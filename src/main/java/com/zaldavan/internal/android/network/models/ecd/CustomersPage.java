/*
 * Immutable value for one page of customers together with a total count, read and written through
 * a generated Gson adapter.
 */
package com.zaldavan.internal.android.network.models.ecd;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface CustomersPage {
  int totalCount();

  ImmutableList customers();
}
