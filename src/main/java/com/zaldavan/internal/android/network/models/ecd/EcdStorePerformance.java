/*
 * Holds the same seven attributes as EcdSettingsSummary. EcdStorePerformanceValue implements it
 * and compares and hashes all seven attributes.
 */
package com.zaldavan.internal.android.network.models.ecd;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface EcdStorePerformance {

  String getStoreId();

  int getEatersNew();

  int getEatersOld();

  int getEatersNewFromEcd();

  String getExtendJson();

  String getDay();

  int getEatersNewFromOthers();
}
