package com.zaldavan.internal.android.network.models.jira.models;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "JiraAddAttachmentResponse", generator = "Immutables")
public final class JiraAddAttachmentResponseImpl implements SingleStringOne {
  public final String issueKey;

  public JiraAddAttachmentResponseImpl(JiraAddAttachmentResponseBuilder builder) {
    this.issueKey = builder.issueKey;
  }

  @Override
  public String getValue() {
    return issueKey;
  }

  /**
   * This instance is equal to all instances of {@code JiraAddAttachmentResponseImpl} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof JiraAddAttachmentResponseImpl)) return false;
    JiraAddAttachmentResponseImpl that = (JiraAddAttachmentResponseImpl) another;
    return this.issueKey.equals(that.issueKey);
  }

  /**
   * Computes a hash code from attributes: {@code issueKey}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + issueKey.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code JiraAddAttachmentResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("JiraAddAttachmentResponse");
    helper.omitNullValues();
    helper.add("issueKey", issueKey);
    return helper.toString();
  }

  /**
   * Holds the attribute values for {@link JiraAddAttachmentResponseImpl JiraAddAttachmentResponse};
   * each set bit of {@code initBits} marks a required attribute that is not yet set.
   */
  @Generated(from = "JiraAddAttachmentResponse", generator = "Immutables")
  public static final class JiraAddAttachmentResponseBuilder {
    public long initBits = 0x1L;

    public String issueKey;
  }
}
