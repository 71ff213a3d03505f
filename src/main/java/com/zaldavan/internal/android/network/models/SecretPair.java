package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * An object that represents a pair consisting of two redacted secrets.
 */
@Gson.TypeAdapters
@Value.Immutable(copy=false)
@Value.Style(allParameters=true)
public interface SecretPair {

  /**
   * Both attributes are redacted, so the generated toString hides either secret.
   */
  @Value.Redacted
  String getFirst();

  @Value.Redacted
  String getSecond();
}
