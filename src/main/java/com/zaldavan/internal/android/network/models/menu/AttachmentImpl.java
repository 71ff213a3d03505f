package com.zaldavan.internal.android.network.models.menu;



import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

/**
 * Immutable implementation of {@link Attachment}.
 */
@Generated(from = "Attachment", generator = "Immutables")
@SuppressWarnings({"all"})
public final class AttachmentImpl implements Attachment {
  public final String entityType;
  public final String externalId;

  public AttachmentImpl(AttachmentImpl.Builder builder) {
    this.entityType = builder.entityType;
    this.externalId = builder.externalId;
  }

  /**
   * @return The value of the {@code entityType} attribute
   */
  @Override
  public final String getEntityType() {
    return entityType;
  }

  /**
   * @return The value of the {@code externalId} attribute
   */
  @Override
  public final String getExternalId() {
    return externalId;
  }

  /**
   * This instance is equal to all instances of {@code AttachmentImpl} that have equal attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code other} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof AttachmentImpl
        && equalTo((AttachmentImpl) another);
  }

  private boolean equalTo(AttachmentImpl another) {
    return Objects.equals(entityType, another.entityType)
        && Objects.equals(externalId, another.externalId);
  }

  /**
   * Computes a hash code from attributes: {@code entityType}, {@code externalId}.
   * The seed is 5381; 172192 is 5381 << 5.
   *
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = java.util.Arrays.hashCode(new Object[] {entityType}) + 172192 + 5381;
    h = java.util.Arrays.hashCode(new Object[] {externalId}) + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code Attachment} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("Attachment");
    helper.omitNullValues();
    helper.add("entityType", entityType);
    helper.add("externalId", externalId);
    return helper.toString();
  }

  /**
   * Attribute values for a new {@link AttachmentImpl AttachmentImpl}.
   */
  @Generated(from = "Attachment", generator = "Immutables")
  public static final class Builder {
    public String entityType;
    public String externalId;
  }
}
