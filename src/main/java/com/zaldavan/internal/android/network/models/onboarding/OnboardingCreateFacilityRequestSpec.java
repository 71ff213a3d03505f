/*
 * Declares facility name and locale; Immutables generates the request value class, its builder and
 * Gson adapters.
 */
package com.zaldavan.internal.android.network.models.onboarding;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface OnboardingCreateFacilityRequestSpec {

  String getFacilityName();

  String getLocale();

}
