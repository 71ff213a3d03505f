/*
 * Defines an immutable typed credential; value and secret are Redacted, so the generated toString
 * hides them.
 */
package com.zaldavan.internal.android.network.models.organization;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface StoreCredential
{
  String type();

  @Value.Redacted
  String value();

  @Value.Redacted
  String secret();
}
