package com.zaldavan.internal.android.network.models.jira.models;

import com.google.common.collect.ImmutableList;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "JiraSSFOSIssueCreateFields", generator = "Immutables")
public final class ImmutableJiraSsfosIssueCreateFields implements JiraSsfosIssueCreateFields {
  public final String summary;
  public final JiraProject project;
  public final JiraIssueType issueType;
  public final ImmutableList<JiraCustomFieldValue> customField10149;
  public final JiraCustomFieldValue customField10040;
  public final JiraCustomFieldValue customField10228;
  public final JiraCustomFieldValue customField10229;
  public final JiraCustomFieldValue customField10230;
  public final JiraCustomFieldValue customField11557;
  public final String description;

  public ImmutableJiraSsfosIssueCreateFields(ImmutableJiraSsfosIssueCreateFields.Builder builder) {
    this.project = builder.project;
    this.summary = builder.summary;
    this.description = builder.description;
    this.issueType = builder.issueType;
    this.customField10149 = builder.customField10149Values.build();
    this.customField10040 = builder.customField10040;
    this.customField10228 = builder.customField10228;
    this.customField10229 = builder.customField10229;
    this.customField10230 = builder.customField10230;
    this.customField11557 = builder.customField11557;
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
  public ImmutableList<JiraCustomFieldValue> getCustomField10149() {
    return customField10149;
  }

  @Override
  public JiraCustomFieldValue getCustomField10040() {
    return customField10040;
  }

  @Override
  public JiraCustomFieldValue getCustomField10228() {
    return customField10228;
  }

  @Override
  public JiraCustomFieldValue getCustomField10229() {
    return customField10229;
  }

  @Override
  public JiraCustomFieldValue getCustomField10230() {
    return customField10230;
  }

  @Override
  public JiraCustomFieldValue getCustomField11557() {
    return customField11557;
  }

  @Override
  public String getDescription() {
    return description;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableJiraSsfosIssueCreateFields} that have
   * equal attribute values.
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableJiraSsfosIssueCreateFields
        && equalTo(0, (ImmutableJiraSsfosIssueCreateFields) another);
  }

  private boolean equalTo(int synthetic, ImmutableJiraSsfosIssueCreateFields another) {
    return project.equals(another.project)
        && summary.equals(another.summary)
        && description.equals(another.description)
        && issueType.equals(another.issueType)
        && customField10149.equals(another.customField10149)
        && customField10040.equals(another.customField10040)
        && customField10228.equals(another.customField10228)
        && customField10229.equals(another.customField10229)
        && customField10230.equals(another.customField10230)
        && customField11557.equals(another.customField11557);
  }

  /**
   * Computes a hash code from attributes: {@code project}, {@code summary}, {@code description},
   * {@code issueType}, {@code customField10149}, {@code customField10040}, {@code customField10228},
   * {@code customField10229}, {@code customField10230}, {@code customField11557}.
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + project.hashCode();
    h += (h << 5) + summary.hashCode();
    h += (h << 5) + description.hashCode();
    h += (h << 5) + issueType.hashCode();
    h += (h << 5) + customField10149.hashCode();
    h += (h << 5) + customField10040.hashCode();
    h += (h << 5) + customField10228.hashCode();
    h += (h << 5) + customField10229.hashCode();
    h += (h << 5) + customField10230.hashCode();
    h += (h << 5) + customField11557.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code JiraSSFOSIssueCreateFields} with attribute values.
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper printer = MoreObjects.toStringHelper("JiraSSFOSIssueCreateFields");
    printer.omitNullValues();
    printer.add("project", project);
    printer.add("summary", summary);
    printer.add("description", description);
    printer.add("issuetype", issueType);
    printer.add("customfield_10149", customField10149);
    printer.add("customfield_10040", customField10040);
    printer.add("customfield_10228", customField10228);
    printer.add("customfield_10229", customField10229);
    printer.add("customfield_10230", customField10230);
    printer.add("customfield_11557", customField11557);
    return printer.toString();
  }

  /**
   * Attribute values for a new {@link ImmutableJiraSsfosIssueCreateFields}.
   */
  @Generated(from = "JiraSSFOSIssueCreateFields", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x1ffL;

    public JiraProject project;
    public String summary;
    public String description;
    public JiraIssueType issueType;
    public final ImmutableList.Builder<JiraCustomFieldValue> customField10149Values = new ImmutableList.Builder<>();
    public JiraCustomFieldValue customField10040;
    public JiraCustomFieldValue customField10228;
    public JiraCustomFieldValue customField10229;
    public JiraCustomFieldValue customField10230;
    public JiraCustomFieldValue customField11557;
  }
}
