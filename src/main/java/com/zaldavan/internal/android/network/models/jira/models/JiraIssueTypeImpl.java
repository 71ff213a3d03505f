package com.zaldavan.internal.android.network.models.jira.models;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "JiraIssueType", generator = "Immutables")
public final class JiraIssueTypeImpl implements JiraIssueType {
  public final String name;

  public JiraIssueTypeImpl(JiraIssueTypeBuilder builder) {
    this.name = builder.name;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public String name() {
    return name;
  }

  /**
   * This instance is equal to all instances of {@code JiraIssueTypeImpl} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof JiraIssueTypeImpl)) return false;
    JiraIssueTypeImpl that = (JiraIssueTypeImpl) another;
    return this.name.equals(that.name);
  }

  /**
   * Computes a hash code from attributes: {@code name}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + name.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code JiraIssueType} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("JiraIssueType");
    helper.omitNullValues();
    helper.add("name", name);
    return helper.toString();
  }

  /**
   * Holds the attribute values for {@link JiraIssueTypeImpl JiraIssueType};
   * each set bit of {@code initBits} marks a required attribute that is not yet set.
   */
  @Generated(from = "JiraIssueType", generator = "Immutables")
  public static final class JiraIssueTypeBuilder {
    public long initBits = 0x1L;

    public String name;
  }
}
