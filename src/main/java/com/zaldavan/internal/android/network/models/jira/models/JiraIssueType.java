/*
 * Immutable issue type identified only by its name string, with generated Gson type adapters.
 */
package com.zaldavan.internal.android.network.models.jira.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface JiraIssueType {
  String name();
}
