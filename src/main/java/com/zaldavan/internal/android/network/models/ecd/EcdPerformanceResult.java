/*
 * Wraps a success flag together with an EcdSettingsWrapper payload, as one Gson-readable immutable
 * result.
 */
package com.zaldavan.internal.android.network.models.ecd;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface EcdPerformanceResult {

  boolean isSuccess();

  EcdSettingsWrapper getData();
}
