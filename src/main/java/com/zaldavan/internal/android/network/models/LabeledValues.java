/*
 * Immutable record of a name, a code and a type string, deserialized through generated Gson
 * adapters.
 */
package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * allParameters makes the factory take name, code, type in declaration order.
 */
@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface LabeledValues {
  String getName();

  String getCode();

  String getType();
}
