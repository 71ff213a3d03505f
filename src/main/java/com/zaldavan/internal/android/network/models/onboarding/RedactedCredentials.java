/*
 * Immutable holder for two secret strings, each marked redacted so the generated toString leaves
 * it out.
 */
package com.zaldavan.internal.android.network.models.onboarding;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface RedactedCredentials {
  @Value.Redacted
  String getSecret();

  @Value.Redacted
  String value();
}
