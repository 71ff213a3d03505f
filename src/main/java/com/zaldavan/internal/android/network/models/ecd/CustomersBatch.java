package com.zaldavan.internal.android.network.models.ecd;

import collect.view.p1_2;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Single attribute, so the generated constructor takes only customers.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface CustomersBatch {
  p1_2 customers();
}
