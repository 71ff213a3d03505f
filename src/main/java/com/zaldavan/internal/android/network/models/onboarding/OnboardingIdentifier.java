/*
 * Immutable value that carries a single identifier string and is serialized through
 * annotation-generated Gson type adapters.
 */
package com.zaldavan.internal.android.network.models.onboarding;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface OnboardingIdentifier {
  String getIdentifier();
}
