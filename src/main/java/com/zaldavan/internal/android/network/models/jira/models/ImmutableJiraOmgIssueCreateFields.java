package com.zaldavan.internal.android.network.models.jira.models;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "JiraOMGIssueCreateFields", generator = "Immutables")
public final class ImmutableJiraOmgIssueCreateFields implements JiraOmgIssueCreateFields {
  public final String summary;
  public final JiraProject project;
  public final JiraIssueType issueType;
  public final String customField10014;
  public final String description;

  public ImmutableJiraOmgIssueCreateFields(ImmutableJiraOmgIssueCreateFields.Builder builder) {
    this.project = builder.project;
    this.summary = builder.summary;
    this.description = builder.description;
    this.issueType = builder.issueType;
    this.customField10014 = builder.customField10014;
  }

  @Override
  public String getSummary() {
    return summary;
  }

  @Override
  public JiraProject getProject() {
    return project;
  }

  @Override
  public JiraIssueType getIssueType() {
    return issueType;
  }

  @Override
  public String getCustomField10014() {
    return customField10014;
  }

  @Override
  public String getDescription() {
    return description;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableJiraOmgIssueCreateFields} that have
   * equal attribute values.
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableJiraOmgIssueCreateFields
        && equalTo(0, (ImmutableJiraOmgIssueCreateFields) another);
  }

  private boolean equalTo(int synthetic, ImmutableJiraOmgIssueCreateFields another) {
    return project.equals(another.project)
        && summary.equals(another.summary)
        && description.equals(another.description)
        && issueType.equals(another.issueType)
        && customField10014.equals(another.customField10014);
  }

  /**
   * Computes a hash code from attributes: {@code project}, {@code summary}, {@code description},
   * {@code issueType}, {@code customField10014}.
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + project.hashCode();
    h += (h << 5) + summary.hashCode();
    h += (h << 5) + description.hashCode();
    h += (h << 5) + issueType.hashCode();
    h += (h << 5) + customField10014.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code JiraOMGIssueCreateFields} with attribute values.
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper printer = MoreObjects.toStringHelper("JiraOMGIssueCreateFields");
    printer.omitNullValues();
    printer.add("project", project);
    printer.add("summary", summary);
    printer.add("description", description);
    printer.add("issuetype", issueType);
    printer.add("customfield_10014", customField10014);
    return printer.toString();
  }

  /**
   * Attribute values for a new {@link ImmutableJiraOmgIssueCreateFields}.
   */
  @Generated(from = "JiraOMGIssueCreateFields", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x1fL;

    public JiraProject project;
    public String summary;
    public String description;
    public JiraIssueType issueType;
    public String customField10014;
  }
}
