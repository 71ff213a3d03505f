/*
 * Immutable pair of an EcdProductType and whether that product is enabled.
 */
package com.zaldavan.internal.android.network.models.ecd;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface EcdProductSetting {

  EcdProductType getProductType();

  boolean isEnabled();
}
