/*
 * Immutable pickup record; its hash and secret are redacted from the generated toString, so only
 * the id shows.
 */
package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface Pickup {

  String getId();

  @Value.Redacted
  String getHash();

  @Value.Redacted
  String getSecret();
}
