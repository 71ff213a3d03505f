/*
 * Immutable JSON value holding two string-keyed maps, each read from a JSON object whose keys
 * become the map keys.
 */
package com.zaldavan.internal.android.network.models.menu;

import com.google.common.collect.ImmutableMap;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true, defaultAsDefault = true)
@Gson.TypeAdapters
public interface FullMenu {
  ImmutableMap<String, ExternalData> getExternalData();
  ImmutableMap<String, CustomerItem> getCustomerItems();
}
