/*
 * Declares the terms-acceptance error's URL and version.
 */
package com.zaldavan.internal.android.network.cas.responses;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(defaultAsDefault = true)
@Value.Immutable
@Gson.TypeAdapters
public interface
TosNeedsAcceptanceErrorSpec {
  default int
  getLatestTosVersion() {
    // TosNeedsAcceptanceError uses this when its builder never set latestTosVersion.
    return 0;
  }
  String getTosUrl();
}
