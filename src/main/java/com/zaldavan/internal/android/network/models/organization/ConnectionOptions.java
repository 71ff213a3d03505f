/*
 * Declares a two-string immutable value; Immutables generates its implementation and Gson adapter.
 */
package com.zaldavan.internal.android.network.models.organization;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface ConnectionOptions {
  String ofoSlug();

  String serviceSlug();
}
