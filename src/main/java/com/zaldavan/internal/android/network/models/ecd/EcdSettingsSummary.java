/*
 * Immutable per-store, per-day summary of new and old eater counts. New eaters are split into
 * those from ECD and those from others, and extra JSON text is included.
 */
package com.zaldavan.internal.android.network.models.ecd;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface EcdSettingsSummary {

  String getStoreId();

  int getEatersNew();

  String getDay();

  int getEatersOld();

  String getExtendJson();

  int getEatersNewFromEcd();

  int getEatersNewFromOthers();
}
