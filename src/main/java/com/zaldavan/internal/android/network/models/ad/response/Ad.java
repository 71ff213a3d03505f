/*
 * Describes one served ad as an immutable value read and written as JSON, where only the campaign,
 * ad group and creative ids are required when reading.
 */
package com.zaldavan.internal.android.network.models.ad.response;

import com.google.common.collect.ImmutableMap;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface Ad {
    String getCampaignId();

    String getAdGroupId();

    String getCreativeId();

    Integer getWidth();

    Integer getHeight();

    String getMimeType();

    String getContent();

    String getContentType();

    /**
     * Serialized under the JSON key landingURL.
     */
    String getLandingUrl();

    ImmutableMap getParameters();
}
