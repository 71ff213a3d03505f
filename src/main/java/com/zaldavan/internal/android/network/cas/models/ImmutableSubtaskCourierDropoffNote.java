package com.zaldavan.internal.android.network.cas.models;


import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;

@Generated(from = "SubtaskCourierDropoffNote", generator = "Immutables")
public final class ImmutableSubtaskCourierDropoffNote implements AbstractSubtaskCourierDropoffNote {
  public final String text;

  public ImmutableSubtaskCourierDropoffNote(ImmutableSubtaskCourierDropoffNote.Builder builder) {
    if (builder.text != null) {
      this.text = builder.text;
    } else {
      this.text = AbstractSubtaskCourierDropoffNote.super.getText();
    }
  }

  /**
   * {@inheritDoc}
   * <p>
   * Return text
   */
  @Override
  public final String getText() {
    return text;
  }

  /**
   * Returns {@code true} if {@code another} is a {@code SubtaskCourierDropoffNote} with equal attribute values.
   * @param another an object to be compared with
   * @return {@code true} if this object is equal to {@code another} object
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutableSubtaskCourierDropoffNote)) return false;
    ImmutableSubtaskCourierDropoffNote o = (ImmutableSubtaskCourierDropoffNote) another;
    return true
      && text.equals(o.text);
  }

  /**
   * Returns hash code computed from all attributes.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h = text.hashCode() + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code SubtaskCourierDropoffNote} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("SubtaskCourierDropoffNote");
    helper.omitNullValues();
    helper.add("text", text);
    return helper.toString();
  }

  @Generated(from = "SubtaskCourierDropoffNote", generator = "Immutables")
  public static final class Builder {
    public String text;
  }
}
