/*
 * Immutable value holding one ItemSummary for each order channel: pickup, delivery, dine-in,
 * curbside, drive, catering and other, with generated Gson adapters.
 */
package com.zaldavan.internal.android.network.models.orders;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface OrderChannels {

  ItemSummary getPickup();

  ItemSummary getDelivery();

  ItemSummary getDineIn();

  ItemSummary getCurbside();

  ItemSummary getDrive();

  ItemSummary getCatering();

  ItemSummary getOther();
}
