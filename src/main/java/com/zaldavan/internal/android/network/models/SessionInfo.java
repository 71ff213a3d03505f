/*
 * Immutable session record of identifiers, access token, IP address and a context list; Immutables
 * generates its implementation and Gson adapters.
 */
package com.zaldavan.internal.android.network.models;

import com.google.common.collect.ImmutableList;
import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface SessionInfo {

  String sessionId();

  String getUserId();

  String getDeviceId();

  String getAccessToken();

  String getIpAddress();

  ImmutableList getContext();
}
