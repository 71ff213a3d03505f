package com.zaldavan.internal.android.network.models.jira.models;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "JiraCustomFieldValue", generator = "Immutables")
public final class JiraCustomFieldValueImpl implements JiraCustomFieldValue {
  public final String value;

  public JiraCustomFieldValueImpl(JiraCustomFieldValueBuilder builder) {
    this.value = builder.value;
  }

  /**
   * @return The value of the {@code value} attribute
   */
  @Override
  public String value() {
    return value;
  }

  /**
   * This instance is equal to all instances of {@code JiraCustomFieldValueImpl} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof JiraCustomFieldValueImpl)) return false;
    JiraCustomFieldValueImpl that = (JiraCustomFieldValueImpl) another;
    return this.value.equals(that.value);
  }

  /**
   * Computes a hash code from attributes: {@code value}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + value.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code JiraCustomFieldValue} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("JiraCustomFieldValue");
    helper.omitNullValues();
    helper.add("value", value);
    return helper.toString();
  }

  /**
   * Holds the attribute values for {@link JiraCustomFieldValueImpl JiraCustomFieldValue};
   * each set bit of {@code initBits} marks a required attribute that is not yet set.
   */
  @Generated(from = "JiraCustomFieldValue", generator = "Immutables")
  public static final class JiraCustomFieldValueBuilder {
    public long initBits = 0x1L;

    public String value;
  }
}
