/*
 * Declares a response carrying only the ResponseResult outcome fields, built as ResultResponse.
 */
package com.zaldavan.internal.android.network.cas.responses;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(defaultAsDefault = true)
@Value.Immutable
@Gson.TypeAdapters
public interface
ResultResponseSpec
    extends ResponseResult {
}
