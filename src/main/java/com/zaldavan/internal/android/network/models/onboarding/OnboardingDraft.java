/*
 * Immutable draft that pairs an IdentifierPair location with street, city, region, country and
 * postal code strings and an active flag, serialized by generated Gson adapters.
 */
package com.zaldavan.internal.android.network.models.onboarding;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface OnboardingDraft {
    IdentifierPair getLocation();
    String getStreet();
    String getCity();
    String getRegion();
    String getCountry();
    String getPostalCode();
    Boolean isActive();
}
