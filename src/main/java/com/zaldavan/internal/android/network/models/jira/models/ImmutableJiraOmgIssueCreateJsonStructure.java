package com.zaldavan.internal.android.network.models.jira.models;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "JiraOMGIssueCreateJsonStructure", generator = "Immutables")
public final class ImmutableJiraOmgIssueCreateJsonStructure implements JiraOmgIssueCreateJsonStructure {
  public final JiraOmgIssueCreateFields fields;

  public ImmutableJiraOmgIssueCreateJsonStructure(ImmutableJiraOmgIssueCreateJsonStructure.Builder builder) {
    this.fields = builder.fields;
  }

  @Override
  public JiraOmgIssueCreateFields getFields() {
    return fields;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableJiraOmgIssueCreateJsonStructure} that have
   * equal attribute values.
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableJiraOmgIssueCreateJsonStructure
        && equalTo(0, (ImmutableJiraOmgIssueCreateJsonStructure) another);
  }

  private boolean equalTo(int synthetic, ImmutableJiraOmgIssueCreateJsonStructure another) {
    return fields.equals(another.fields);
  }

  /**
   * Computes a hash code from attributes: {@code fields}.
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + fields.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code JiraOMGIssueCreateJsonStructure} with attribute values.
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper printer = MoreObjects.toStringHelper("JiraOMGIssueCreateJsonStructure");
    printer.omitNullValues();
    printer.add("fields", fields);
    return printer.toString();
  }

  /**
   * Attribute values for a new {@link ImmutableJiraOmgIssueCreateJsonStructure}.
   */
  @Generated(from = "JiraOMGIssueCreateJsonStructure", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x1L;

    public JiraOmgIssueCreateFields fields;
  }
}
