/*
 * Wrapper that nests the SSFOS issue-create fields under a single fields attribute, with Gson
 * adapters.
 */
package com.zaldavan.internal.android.network.models.jira.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface JiraSsfosIssueCreateJsonStructure {
  JiraSsfosIssueCreateFields getFields();
}
