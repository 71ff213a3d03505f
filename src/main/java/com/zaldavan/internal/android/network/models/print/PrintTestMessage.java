/*
 * Immutable Gson-mapped value holding only a queue id; allParameters makes each attribute a
 * constructor parameter.
 */
package com.zaldavan.internal.android.network.models.print;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface PrintTestMessage {

  String getQueueId();
}
