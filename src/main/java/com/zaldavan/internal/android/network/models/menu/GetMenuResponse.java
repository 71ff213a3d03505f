/*
 * Immutable top-level response wrapping a list of FullMenu values, read from the JSON key
 * "fullMenus".
 */
package com.zaldavan.internal.android.network.models.menu;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true, defaultAsDefault = true)
@Gson.TypeAdapters
public interface GetMenuResponse {
  ImmutableList<FullMenu> getFullMenus();
}
