/*
 * Wraps one print layout as an immutable response value with a generated Gson type adapter.
 */
package com.zaldavan.internal.android.network.models.print;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true, defaultAsDefault = true)
@Gson.TypeAdapters
public interface PrintLayoutResponse {

  PrintLayout printLayout();
}
