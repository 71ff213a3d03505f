/*
 * Declares an immutable Gson-mapped image value: a URL, aspect ratio, byte ceiling, and minimum
 * and maximum Dimensions.
 */
package com.zaldavan.internal.android.network.integrations;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
public interface ImageConfiguration {
  String getUrl();

  double getAspectRatio();

  Dimensions getMaxDimensions();

  long getMaxBytes();

  Dimensions getMinDimensions();
}
