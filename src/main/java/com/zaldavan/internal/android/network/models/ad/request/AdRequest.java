/*
 * Immutable ad request value: a required response format and environment, six optional ids,
 * string-list parameters and the ad slots to fill.
 */
package com.zaldavan.internal.android.network.models.ad.request;

import app.model4.AppType;
import app.model4.ResponseFormat;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Optional;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface AdRequest {
  /**
   * The Gson reader throws IllegalStateException when this or environment is missing from the
   * JSON.
   */
  ResponseFormat responseFormat();
  AppType environment();
  /**
   * A missing key or a JSON null leaves each optional id empty.
   */
  Optional<String> pageId();
  Optional<String> organizationId();
  Optional<String> brandId();
  Optional<String> storeId();
  Optional<String> facilityId();
  Optional<String> orderId();
  ImmutableMap<String, List<String>> parameters();
  ImmutableList<AdSlot> slots();
}
