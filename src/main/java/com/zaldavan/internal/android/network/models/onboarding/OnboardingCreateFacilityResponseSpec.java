/*
 * Declares a single facility id attribute; Immutables generates its value class and Gson adapters.
 */
package com.zaldavan.internal.android.network.models.onboarding;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface OnboardingCreateFacilityResponseSpec {

  String getFacilityId();

}
