/*
 * Immutable pair of two strings with generated Gson adapters; its generated factory method takes
 * them in first, second order.
 */
package com.zaldavan.internal.android.network.models.onboarding;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface IdentifierPair {
    String getFirst();
    String getSecond();
}
