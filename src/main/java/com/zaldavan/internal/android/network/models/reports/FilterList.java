/*
 * Immutable wrapper around one list of filter values; the generated builder collects strings and
 * builds them into an ImmutableList.
 */
package com.zaldavan.internal.android.network.models.reports;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(
  allParameters = true
)
public interface FilterList {
  ImmutableList filterValues();
}
