/*
 * Immutable, Gson-mapped token registration that pairs a token with an instance id under a fixed
 * service name.
 */
package com.zaldavan.internal.android.network.cas.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true, defaultAsDefault = true)
public interface FcmRegistration {
  default String service() { return "SERVICE_FCM"; }

  String getToken();
  
  String getInstanceId();
}
