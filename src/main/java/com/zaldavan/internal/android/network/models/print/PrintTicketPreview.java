/*
 * Immutable print ticket preview with generated Gson adapters, no copy methods, and a constructor
 * taking every attribute.
 */
package com.zaldavan.internal.android.network.models.print;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true, defaultAsDefault = true)
public interface PrintTicketPreview {

  String getId();

  /**
   * Under defaultAsDefault this body is the attribute's default, so callers may leave the note
   * unset.
   */
  default String getNote() {
    return "";
  }

  PrintLayout getSettings();

  PrintTemplate getTemplate();
}
