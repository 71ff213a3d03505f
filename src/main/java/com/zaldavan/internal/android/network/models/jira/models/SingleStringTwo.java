/*
 * Same shape as SingleStringOne: one immutable string value, with generated Gson type adapters.
 */
package com.zaldavan.internal.android.network.models.jira.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface SingleStringTwo {
  String getValue();
}
