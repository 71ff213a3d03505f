/*
 * Immutable, Gson-serializable pairing of a raw-typed region code map with one set of account
 * credentials.
 */
package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface CredentialsEnvelope {
  com.google.common.collect.ImmutableMap getRegionCode();

  AccountCredentials getCredentials();
}
