/*
 * Empty immutable reply; its adapter skips any incoming JSON value and writes {}.
 */
package com.zaldavan.otter.mobile.network.fms;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface UpsertUserResponse {
}
