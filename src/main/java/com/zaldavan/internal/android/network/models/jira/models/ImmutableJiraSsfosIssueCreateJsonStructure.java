package com.zaldavan.internal.android.network.models.jira.models;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "JiraSSFOSIssueCreateJsonStructure", generator = "Immutables")
public final class ImmutableJiraSsfosIssueCreateJsonStructure implements JiraSsfosIssueCreateJsonStructure {
  public final JiraSsfosIssueCreateFields fields;

  public ImmutableJiraSsfosIssueCreateJsonStructure(ImmutableJiraSsfosIssueCreateJsonStructure.Builder builder) {
    this.fields = builder.fields;
  }

  @Override
  public JiraSsfosIssueCreateFields getFields() {
    return fields;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableJiraSsfosIssueCreateJsonStructure} that have
   * equal attribute values.
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableJiraSsfosIssueCreateJsonStructure
        && equalTo(0, (ImmutableJiraSsfosIssueCreateJsonStructure) another);
  }

  private boolean equalTo(int synthetic, ImmutableJiraSsfosIssueCreateJsonStructure another) {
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
   * Prints the immutable value {@code JiraSSFOSIssueCreateJsonStructure} with attribute values.
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper printer = MoreObjects.toStringHelper("JiraSSFOSIssueCreateJsonStructure");
    printer.omitNullValues();
    printer.add("fields", fields);
    return printer.toString();
  }

  /**
   * Attribute values for a new {@link ImmutableJiraSsfosIssueCreateJsonStructure}.
   */
  @Generated(from = "JiraSSFOSIssueCreateJsonStructure", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x1L;

    public JiraSsfosIssueCreateFields fields;
  }
}
