/*
 * Immutable Gson-mapped value pairing a DelayRange text limit with a multi-menu publish flag.
 */
package com.zaldavan.internal.android.network.integrations;

import org.immutables.gson.Gson;
import org.immutables.value.Value;
import com.google.gson.annotations.SerializedName;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
public interface PublishCapabilities {

  DelayRange getTextCapabilities();

  /**
   * JSON uses this all-lowercase key, not the accessor-derived name.
   */
  @SerializedName("supportsmultimenupublish")
  boolean isSupportsMultiMenuPublish();
}
