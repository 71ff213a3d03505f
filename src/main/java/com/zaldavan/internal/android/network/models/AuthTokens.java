package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface AuthTokens {
  @ay.b_2("refresh_token")
  @Value.Redacted
  String getRefreshToken();

  @ay.b_2("access_token")
  @Value.Redacted
  String getAccessToken();
}
