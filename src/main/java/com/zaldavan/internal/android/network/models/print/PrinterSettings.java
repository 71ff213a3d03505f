/*
 * Immutable printer name, description and location record with generated Gson adapters.
 */
package com.zaldavan.internal.android.network.models.print;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true, defaultAsDefault = true)
public interface PrinterSettings
{
  String getName();
  String getDescription();
  String getLocation();
  /**
   * The style makes this method the attribute default, so copies is 1 when unset.
   */
  default int getCopies()
  {
    return 1;
  }

}
