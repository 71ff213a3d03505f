/*
 * Immutable, Gson-mapped model that pairs one print layout with an untyped list of layouts,
 * generated by Immutables.
 */
package com.zaldavan.internal.android.network.models.print;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true, defaultAsDefault = true)
public interface PrintLayoutConfig {
  PrintLayout getPrintLayout();

  com.google.common.collect.ImmutableList getLayouts();
}
