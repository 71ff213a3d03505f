/*
 * Describes an immutable one-string value that Immutables leaves out of generated toString output,
 * via the Redacted marker.
 */
package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy=false)
@Value.Style(allParameters=true)
public interface RedactedValue {

  @Value.Redacted
  String getValue();
}
