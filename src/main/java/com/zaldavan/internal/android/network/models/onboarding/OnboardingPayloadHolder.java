/*
 * Immutable value that wraps one payload list and is serialized through generated Gson type
 * adapters.
 */
package com.zaldavan.internal.android.network.models.onboarding;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface OnboardingPayloadHolder {
  ImmutableList getPayload();
}
