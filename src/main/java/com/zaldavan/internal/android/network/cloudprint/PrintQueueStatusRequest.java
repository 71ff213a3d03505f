/*
 * Declares the five-attribute status request that the generated immutable class and Gson adapter
 * implement.
 */
package com.zaldavan.internal.android.network.cloudprint;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface PrintQueueStatusRequest {
    @Value.Parameter int statusCode();

    @Value.Parameter String errorString();

    @Value.Parameter String deviceIdentifier();

   /**
    * When reading, the adapter also accepts a lone JSON string as a one-element list.
    */
   @Value.Parameter ImmutableList<String> supportedFormats();

   @Value.Parameter ImmutableMap<String,String> deviceProperties();
}
