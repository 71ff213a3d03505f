/*
 * Immutable wrapper around one string value, with a generated Gson adapter and a one-argument
 * constructor.
 */
package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface NameHolder {
  String getValue();
}
