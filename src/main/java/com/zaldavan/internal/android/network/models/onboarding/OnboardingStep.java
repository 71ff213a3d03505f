/*
 * Immutable pairing of a token string with a payload list, both read and written by generated Gson
 * adapters.
 */
package com.zaldavan.internal.android.network.models.onboarding;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface OnboardingStep {
  String getToken();

  ImmutableList getPayload();
}
