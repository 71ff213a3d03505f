/*
 * Latest app version, a remark, a url and the update mode the server asks for, read through
 * generated Gson adapters.
 */
package com.zaldavan.otter.mobile.network.app_auto_update;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public abstract interface AppVersion
{
  public abstract String getLastVersion();

  public abstract String getRemark();

  public abstract UpdateMode getUpdateMode();

  public abstract String getUrl();

  @Keep
  public static enum UpdateMode
  {
    @SerializedName("1")
    MANDATORY,

    @SerializedName("2")
    NOTICE,

    @SerializedName("3")
    NO_ACTION
  }
}
