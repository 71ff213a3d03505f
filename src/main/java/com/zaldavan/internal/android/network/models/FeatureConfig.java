/*
 * Immutable feature settings in which only the key must be supplied; the two flags and the two
 * lists fall back to the defaults below when they are not set.
 */
package com.zaldavan.internal.android.network.models;

import java.util.List;
import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface FeatureConfig {
  /**
   * An unset flag defaults to false, so a feature stays disabled and hidden unless the value says
   * otherwise.
   */
  @Value.Default
  default boolean isEnabled() {
    return false;
  }

  @Value.Default
  default boolean isVisible() {
    return false;
  }

  /**
   * An unset list becomes an empty immutable list rather than null.
   */
  @Value.Default
  default List<String> getLabels() {
    // shared empty list
    return com.google.common.collect.ImmutableList.of();
  }

  @Value.Default
  default List<StickerTicketRequest> getItems() {
    // shared empty list
    return com.google.common.collect.ImmutableList.of();
  }

  String getKey();
}
