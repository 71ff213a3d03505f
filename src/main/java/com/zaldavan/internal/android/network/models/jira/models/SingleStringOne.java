/*
 * Immutable single-string value; allParameters makes that value the only parameter of the
 * generated factory.
 */
package com.zaldavan.internal.android.network.models.jira.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface SingleStringOne {
  String getValue();
}
