/*
 * Immutable value that holds one string named value, with Gson type adapters generated for it.
 */
package com.zaldavan.internal.android.network.models.jira.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface JiraCustomFieldValue {
  String value();
}
