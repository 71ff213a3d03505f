/*
 * Declares one OAuth URL attribute; Immutables generates the OAuthRequestInfo value class and Gson
 * adapters from it.
 */
package com.zaldavan.internal.android.network.models.onboarding;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Model for additional OAuth request information
 */
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface OAuthRequestInfoSpec {

  String getOauthUrl();
}
