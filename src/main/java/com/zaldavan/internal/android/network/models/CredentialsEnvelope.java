package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface CredentialsEnvelope {
  /**
   * allParameters orders constructor arguments as declared: region code, then credentials.
   */
  iw.q1_2 getRegionCode();

  AccountCredentials getCredentials();
}
