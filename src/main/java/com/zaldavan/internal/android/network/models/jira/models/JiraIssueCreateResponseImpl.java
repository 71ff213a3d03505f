package com.zaldavan.internal.android.network.models.jira.models;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "JiraIssueCreateResponse", generator = "Immutables")
public final class JiraIssueCreateResponseImpl implements StringTripleTwo {
  public final String id;
  public final String key;
  public final String self;

  public JiraIssueCreateResponseImpl(JiraIssueCreateResponseBuilder builder) {
    this.id = builder.id;
    this.key = builder.key;
    this.self = builder.self;
  }

  @Override
  public String getFirst() {
    return id;
  }

  @Override
  public String getSecond() {
    return key;
  }

  @Override
  public String getThird() {
    return self;
  }

  /**
   * This instance is equal to all instances of {@code JiraIssueCreateResponseImpl} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof JiraIssueCreateResponseImpl)) return false;
    JiraIssueCreateResponseImpl that = (JiraIssueCreateResponseImpl) another;
    return this.id.equals(that.id) && this.key.equals(that.key) && this.self.equals(that.self);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code key}, {@code self}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + key.hashCode();
    h += (h << 5) + self.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code JiraIssueCreateResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("JiraIssueCreateResponse");
    helper.omitNullValues();
    helper.add("id", id);
    helper.add("key", key);
    helper.add("self", self);
    return helper.toString();
  }

  /**
   * Holds the attribute values for {@link JiraIssueCreateResponseImpl JiraIssueCreateResponse};
   * each set bit of {@code initBits} marks a required attribute that is not yet set.
   */
  @Generated(from = "JiraIssueCreateResponse", generator = "Immutables")
  public static final class JiraIssueCreateResponseBuilder {
    public long initBits = 0x7L;

    public String id;
    public String key;
    public String self;
  }
}
