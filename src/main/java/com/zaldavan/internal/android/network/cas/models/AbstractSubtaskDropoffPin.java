/*
 * Defines an immutable drop-off PIN step with Gson adapters, holding a web view URL and an input
 * code, each empty when unset.
 */
package com.zaldavan.internal.android.network.cas.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Value.Style(defaultAsDefault = true)
@Gson.TypeAdapters
public interface AbstractSubtaskDropoffPin {
  default String getWebViewUrl() {
    return "";
  }

  default String getInputCode() {
    return "";
  }
}
