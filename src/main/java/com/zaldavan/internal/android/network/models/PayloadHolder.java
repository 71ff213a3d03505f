/*
 * Immutable, Gson-serializable batch of print jobs, carried as one list that is the only
 * constructor parameter.
 */
package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface PayloadHolder {
  com.google.common.collect.ImmutableList<PrintJob> getPayload();
}
