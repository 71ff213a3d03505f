package com.zaldavan.internal.android.network.models.jira.models;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "JiraIssueCreateRequest", generator = "Immutables")
public final class JiraIssueCreateRequestImpl implements SingleStringTwo {
  public final String json;

  public JiraIssueCreateRequestImpl(JiraIssueCreateRequestBuilder builder) {
    this.json = builder.json;
  }

  @Override
  public String getValue() {
    return json;
  }

  /**
   * This instance is equal to all instances of {@code JiraIssueCreateRequestImpl} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof JiraIssueCreateRequestImpl)) return false;
    JiraIssueCreateRequestImpl that = (JiraIssueCreateRequestImpl) another;
    return this.json.equals(that.json);
  }

  /**
   * Computes a hash code from attributes: {@code json}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + json.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code JiraIssueCreateRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("JiraIssueCreateRequest");
    helper.omitNullValues();
    helper.add("json", json);
    return helper.toString();
  }

  /**
   * Holds the attribute values for {@link JiraIssueCreateRequestImpl JiraIssueCreateRequest};
   * each set bit of {@code initBits} marks a required attribute that is not yet set.
   */
  @Generated(from = "JiraIssueCreateRequest", generator = "Immutables")
  public static final class JiraIssueCreateRequestBuilder {
    public long initBits = 0x1L;

    public String json;
  }
}
