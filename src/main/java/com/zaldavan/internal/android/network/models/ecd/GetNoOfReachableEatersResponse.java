/*
 * Immutable response carrying a single count of reachable eaters, with a generated Gson adapter.
 */
package com.zaldavan.internal.android.network.models.ecd;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface GetNoOfReachableEatersResponse {
  int noOfReachableEaters();
}
