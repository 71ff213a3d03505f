/*
 * Top-level ad reply; reading JSON requires status, responseFormat and requestId, while slots
 * accepts an array, a single object or nothing.
 */
package com.zaldavan.internal.android.network.models.ad.response;

import app.model4.ContentType;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface AdResponse {
    ResponseStatus getStatus();
    ContentType getResponseFormat();
    String getRequestId();
    ImmutableList<AdSlot> getSlots();
}
