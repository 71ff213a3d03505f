package com.zaldavan.internal.android.network.models.organization;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * The scope status of a store link: both values are factory parameters, scope first, in declaration order.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface ConnectionOptions {
  String scope();

  String status();
}
