/*
 * Named group of ads; reading requires name, and ads may arrive as an array or one object.
 */
package com.zaldavan.internal.android.network.models.ad.response;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface AdSlot {
    String name();
    ImmutableList<Ad> getAds();
}
