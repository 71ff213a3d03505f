/*
 * Fields for creating an issue: summary, project, issue type, description and one custom string.
 * ImmutableJiraOmgIssueCreateFields implements it and compares all five attributes.
 */
package com.zaldavan.internal.android.network.models.jira.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface JiraOmgIssueCreateFields {
  String getSummary();
  JiraProject getProject();
  JiraIssueType getIssueType();
  String getCustomField10014();
  String getDescription();
}
