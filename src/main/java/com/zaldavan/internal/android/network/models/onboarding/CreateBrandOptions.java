/*
 * Immutable brand-creation payload of one code string, with an Immutables-generated one-argument
 * factory and Gson adapters.
 */
package com.zaldavan.internal.android.network.models.onboarding;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface CreateBrandOptions {
    String getCode();
}
