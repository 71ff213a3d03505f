/*
 * Fields for creating an issue, like the OMG variant, but with five single custom values and one
 * list of custom values.
 */
package com.zaldavan.internal.android.network.models.jira.models;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface JiraSsfosIssueCreateFields {
  String getSummary();
  JiraProject getProject();
  JiraIssueType getIssueType();
  JiraCustomFieldValue getCustomField10229();
  String getDescription();
  /**
   * The shown Builder gathers entries in customField10149Values and builds the list from them. An
   * empty builder gives an empty list, not null.
   */
  ImmutableList<JiraCustomFieldValue> getCustomField10149();
  JiraCustomFieldValue getCustomField10230();
  JiraCustomFieldValue getCustomField10040();
  JiraCustomFieldValue getCustomField10228();
  JiraCustomFieldValue getCustomField11557();
}
