/*
 * Immutable single-string value; the string is the generated class's only constructor argument.
 */
package com.zaldavan.internal.android.network.models.orders;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface NamedValue {
  String getValue();

}
