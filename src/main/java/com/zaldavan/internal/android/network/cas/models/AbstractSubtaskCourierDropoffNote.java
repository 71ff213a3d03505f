/*
 * Defines an immutable courier drop-off note with Gson adapters, whose text is empty when unset.
 */
package com.zaldavan.internal.android.network.cas.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Value.Style(defaultAsDefault = true)
@Gson.TypeAdapters
public interface AbstractSubtaskCourierDropoffNote {

  default String getText() {
    return "";
  }
}
