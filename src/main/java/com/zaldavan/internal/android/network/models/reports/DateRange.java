/*
 * Immutable pair of start and end strings; generated equals and hashCode dereference both, so
 * neither may be null.
 */
package com.zaldavan.internal.android.network.models.reports;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(
  allParameters = true
)
public interface DateRange {

  String start();

  String end();
}
