/*
 * Top-level wrapper that nests the OMG issue-create fields under a single fields attribute, with
 * Gson adapters.
 */
package com.zaldavan.internal.android.network.models.jira.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface JiraOmgIssueCreateJsonStructure {
  JiraOmgIssueCreateFields getFields();
}
