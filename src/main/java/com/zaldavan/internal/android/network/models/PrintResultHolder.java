/*
 * Immutable, Gson-serializable holder for one print queue mapping, passed as the only constructor
 * argument.
 */
package com.zaldavan.internal.android.network.models;

import com.zaldavan.internal.android.network.models.print.PrintQueueMapping;
import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface PrintResultHolder {
  PrintQueueMapping getPrintMode();
}
