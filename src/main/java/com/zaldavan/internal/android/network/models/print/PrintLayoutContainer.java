/*
 * Immutable value wrapping one Printer, with generated Gson adapters for JSON.
 */
package com.zaldavan.internal.android.network.models.print;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * The generated factory takes the layout as its only argument, and no copy methods are generated.
 */
@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface PrintLayoutContainer {
  Printer getLayout();
}
