package com.zaldavan.internal.android.network.models.organization;

import java.time.ZonedDateTime;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import org.immutables.value.Generated;

/**
 * Immutable {@code Brand} value, implementing {@link Tenant}.
 */
@Generated(from = "Brand", generator = "Immutables")
public final class ImmutableBrand implements Tenant {
  public final String name;
  public final String brandId;
  public final String organizationId;
  public final String pronounceableName;
  public final String shortName;
  public final ZonedDateTime updatedAt;
  public final ZonedDateTime createdAt;

  public ImmutableBrand(Builder builder) {
    this.name = builder.name;
    this.brandId = builder.brandId;
    this.organizationId = builder.organizationId;
    this.pronounceableName = builder.pronounceableName;
    this.shortName = builder.shortName;
    this.updatedAt = builder.updatedAt;
    this.createdAt = builder.createdAt;
  }

  /**
   * @return the value of the {@code name} attribute
   */
  @Override
  public String name() {
    return name;
  }

  /**
   * @return the value of the {@code brandId} attribute
   */
  @Override
  public String organizationId() {
    return brandId;
  }

  /**
   * @return the value of the {@code organizationId} attribute
   */
  @Override
  public String pronounceableName() {
    return organizationId;
  }

  /**
   * @return the value of the {@code pronounceableName} attribute
   */
  @Override
  public String shortName() {
    return pronounceableName;
  }

  /**
   * @return the value of the {@code shortName} attribute
   */
  @Override
  public String id() {
    return shortName;
  }

  /**
   * @return the value of the {@code updatedAt} attribute
   */
  @Override
  public ZonedDateTime updatedAt() {
    return updatedAt;
  }

  /**
   * @return the value of the {@code createdAt} attribute
   */
  @Override
  public ZonedDateTime createdAt() {
    return createdAt;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBrand} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBrand
        && equalTo((ImmutableBrand) another);
  }

  private boolean equalTo(ImmutableBrand another) {
    return name.equals(another.name)
        && brandId.equals(another.brandId)
        && organizationId.equals(another.organizationId)
        && Objects.equal(pronounceableName, another.pronounceableName)
        && Objects.equal(shortName, another.shortName)
        && updatedAt.equals(another.updatedAt)
        && createdAt.equals(another.createdAt);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code brandId}, {@code organizationId}, {@code pronounceableName}, {@code shortName}, {@code updatedAt}, {@code createdAt}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + brandId.hashCode();
    h += (h << 5) + organizationId.hashCode();
    h += (h << 5) + Objects.hashCode(pronounceableName);
    h += (h << 5) + Objects.hashCode(shortName);
    h += (h << 5) + updatedAt.hashCode();
    h += (h << 5) + createdAt.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Brand} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Brand")
        .omitNullValues()
        .add("name", name)
        .add("brandId", brandId)
        .add("organizationId", organizationId)
        .add("pronounceableName", pronounceableName)
        .add("shortName", shortName)
        .add("updatedAt", updatedAt)
        .add("createdAt", createdAt)
        .toString();
  }

  /**
   * Holds the attribute values passed to the
   * {@link ImmutableBrand ImmutableBrand} constructor.
   */
  @Generated(from = "Brand", generator = "Immutables")
  public static final class Builder {
    // one bit per required attribute that is still unset
    public long initBits = 0x1f;

    public String name;
    public String brandId;
    public String organizationId;
    public String pronounceableName;
    public String shortName;
    public ZonedDateTime updatedAt;
    public ZonedDateTime createdAt;
  }
}
