/*
 * Describes an immutable one-string value; allParameters makes that string the parameter of the
 * generated factory method.
 */
package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy=false)
@Value.Style(allParameters=true)
public interface SimpleValue {

  String getValue();
}
