/*
 * Immutable value wrapping a single OrderReport under the attribute name query.
 */
package com.zaldavan.internal.android.network.models.reports;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(
  allParameters = true
)
public interface ReportWrapper {
  OrderReport query();
}
