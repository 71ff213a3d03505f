/*
 * Reply to an app update check: a success flag plus the AppVersion details, with Gson adapters
 * generated.
 */
package com.zaldavan.otter.mobile.network.app_auto_update;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public abstract interface AppAutoUpdateResponse
{
  public abstract boolean isSuccess();

  public abstract AppVersion getObj();
}
