package com.zaldavan.internal.android.network.cas.models;



import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(from = "DropoffSubtask", generator = "Immutables")
public final class ImmutableDropoffSubtask implements LineItem {
  public final Boolean required;
  public final Boolean complete;
  public final AbstractSubtaskCourierDropoffNote courierDropoffNote;
  public final AbstractSubtaskDropoffPhoto dropoffPhoto;
  public final AbstractSubtaskDropoffPin dropoffPin;

  public ImmutableDropoffSubtask(
      Boolean required,
      Boolean complete,
      AbstractSubtaskCourierDropoffNote courierDropoffNote,
      AbstractSubtaskDropoffPhoto dropoffPhoto,
      AbstractSubtaskDropoffPin dropoffPin) {
    this.required = required;
    this.complete = complete;
    this.courierDropoffNote = courierDropoffNote;
    this.dropoffPhoto = dropoffPhoto;
    this.dropoffPin = dropoffPin;
  }

  @Override
  public final Boolean isHidden() {
    return required;
  }

  @Override
  public final Boolean isRequired() {
    return complete;
  }

  @Override
  public final AbstractSubtaskCourierDropoffNote getScope() {
    return courierDropoffNote;
  }

  @Override
  public final AbstractSubtaskDropoffPhoto getValueType() {
    return dropoffPhoto;
  }

  @Override
  public final AbstractSubtaskDropoffPin getFieldKind() {
    return dropoffPin;
  }

  /**
   * Returns {@code true} if {@code another} is a {@code DropoffSubtask} with equal attribute values.
   * @param another an object to be compared with
   * @return {@code true} if this object is equal to {@code another} object
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutableDropoffSubtask)) return false;
    ImmutableDropoffSubtask o = (ImmutableDropoffSubtask) another;
    return true
      && Objects.equals(required, o.required)
      && Objects.equals(complete, o.complete)
      && Objects.equals(courierDropoffNote, o.courierDropoffNote)
      && Objects.equals(dropoffPhoto, o.dropoffPhoto)
      && Objects.equals(dropoffPin, o.dropoffPin);
  }

  /**
   * Returns hash code computed from all attributes.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h = java.util.Arrays.hashCode(new Object[]{required}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{complete}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{courierDropoffNote}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{dropoffPhoto}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{dropoffPin}) + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code DropoffSubtask} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("DropoffSubtask");
    helper.omitNullValues();
    helper.add("required", required);
    helper.add("complete", complete);
    helper.add("courierDropoffNote", courierDropoffNote);
    helper.add("dropoffPhoto", dropoffPhoto);
    helper.add("dropoffPin", dropoffPin);
    return helper.toString();
  }
}
