/*
 * Immutable value with Gson type adapters holding one string attribute, with no generated copy
 * methods.
 */
package com.zaldavan.internal.android.network.models.print;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface TicketTemplateId {
  String base64PngImage();
}
