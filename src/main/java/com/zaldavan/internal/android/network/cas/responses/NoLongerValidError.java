/*
 * Attribute-less marker; when non-null, ResponseResult reports NO_LONGER_VALID_ERROR unless
 * success or invalidCodeError is set.
 */
package com.zaldavan.internal.android.network.cas.responses;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(builder = false, copy = false, singleton = true)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface
NoLongerValidError {
}
