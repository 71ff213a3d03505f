/*
 * Same shape as StringTripleOne: three immutable strings, with Gson adapters generated for the
 * type.
 */
package com.zaldavan.internal.android.network.models.jira.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface StringTripleTwo {
  String getFirst();
  String getSecond();
  String getThird();
}
