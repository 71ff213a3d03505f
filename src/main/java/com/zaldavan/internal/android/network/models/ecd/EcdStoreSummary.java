/*
 * Immutable store summary that pairs a store name with counts of new, old and ECD-sourced new
 * eaters.
 */
package com.zaldavan.internal.android.network.models.ecd;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface EcdStoreSummary {

  String getStoreName();

  int getEatersNew();

  int getEatersOld();

  int getEatersNewFromEcd();
}
