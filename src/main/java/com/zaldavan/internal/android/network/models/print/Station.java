package com.zaldavan.internal.android.network.models.print;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true, defaultAsDefault = true)
@Gson.TypeAdapters
public interface Station {

  String getName();

  PrintProtocol getDetails();

  /**
   * With defaultAsDefault, this default method makes the label optional, falling back to empty.
   */
  default String getLabel() {
    return "";
  }
}
