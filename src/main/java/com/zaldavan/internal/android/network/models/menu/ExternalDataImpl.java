package com.zaldavan.internal.android.network.models.menu;



import com.google.common.collect.ImmutableList;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

/**
 * Immutable implementation of {@link ExternalData}.
 */
@Generated(from = "ExternalData", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ExternalDataImpl implements ExternalData {
  public final String internalId;
  public final String externalId;
  public final String entityType;
  public final ImmutableList<Attachment> attachments;
  public final ImmutableList<String> childrenEntityExternalIds;

  public ExternalDataImpl(ExternalDataImpl.Builder builder) {
    this.internalId = builder.internalId;
    this.externalId = builder.externalId;
    this.entityType = builder.entityType;
    this.attachments = builder.attachments == null ? null : builder.attachments.build();
    this.childrenEntityExternalIds = builder.childrenEntityExternalIds == null ? null : builder.childrenEntityExternalIds.build();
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
   * @return The value of the {@code childrenEntityExternalIds} attribute
   */
  @Override
  public final ImmutableList<String> getChildrenEntityExternalIds() {
    return childrenEntityExternalIds;
  }

  /**
   * @return The value of the {@code attachments} attribute
   */
  @Override
  public final ImmutableList<Attachment> getAttachments() {
    return attachments;
  }

  /**
   * @return The value of the {@code internalId} attribute
   */
  @Override
  public final String getInternalId() {
    return internalId;
  }

  /**
   * This instance is equal to all instances of {@code ExternalDataImpl} that have equal attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code other} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ExternalDataImpl
        && equalTo((ExternalDataImpl) another);
  }

  private boolean equalTo(ExternalDataImpl another) {
    return Objects.equals(internalId, another.internalId)
        && Objects.equals(externalId, another.externalId)
        && Objects.equals(entityType, another.entityType)
        && Objects.equals(attachments, another.attachments)
        && Objects.equals(childrenEntityExternalIds, another.childrenEntityExternalIds);
  }

  /**
   * Computes a hash code from attributes: {@code internalId}, {@code externalId}, {@code entityType}, {@code attachments}, {@code childrenEntityExternalIds}.
   * The seed is 5381; 172192 is 5381 << 5.
   *
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = java.util.Arrays.hashCode(new Object[] {internalId}) + 172192 + 5381;
    h = java.util.Arrays.hashCode(new Object[] {externalId}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {entityType}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {attachments}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {childrenEntityExternalIds}) + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code ExternalData} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ExternalData");
    helper.omitNullValues();
    helper.add("internalId", internalId);
    helper.add("externalId", externalId);
    helper.add("entityType", entityType);
    helper.add("attachments", attachments);
    helper.add("childrenEntityExternalIds", childrenEntityExternalIds);
    return helper.toString();
  }

  /**
   * Attribute values for a new {@link ExternalDataImpl ExternalDataImpl}.
   */
  @Generated(from = "ExternalData", generator = "Immutables")
  public static final class Builder {
    public String internalId;
    public String externalId;
    public String entityType;
    public ImmutableList.Builder<Attachment> attachments = null;
    public ImmutableList.Builder<String> childrenEntityExternalIds = null;
  }
}
