/*
 * Immutable ordered triple of strings; allParameters makes first, second and third the generated
 * factory's parameters, in that order.
 */
package com.zaldavan.internal.android.network.models.jira.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface StringTripleOne {
  String getFirst();
  String getSecond();
  String getThird();
}
