/*
 * Immutable sticker request that pairs a name with a count, with generated Gson adapters.
 */
package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface StickerTicketRequest {
  String getName();

  /**
   * The count is 1 when none is supplied.
   */
  @Value.Default
  default int count() {
    return 1;
  }
}
