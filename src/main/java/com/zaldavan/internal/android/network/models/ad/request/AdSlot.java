/*
 * Immutable ad slot value with a name, size, accepted MIME types, content format and ad count
 * bounds.
 */
package com.zaldavan.internal.android.network.models.ad.request;

import app.model4.ResponseFormat;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface AdSlot {
  String name();
  Integer width();
  Integer height();
  ImmutableList<String> mimeTypes();
  /**
   * Unless set, slots get URL content, minAds 0 and maxAds 1.
   */
  @Value.Default default ResponseFormat contentType() {
    return ResponseFormat.URL;
  }
  @Value.Default default Integer minAds() {
    return 0;
  }
  @Value.Default default Integer maxAds() {
    return 1;
  }
}
