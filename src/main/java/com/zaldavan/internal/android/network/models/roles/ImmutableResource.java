package com.zaldavan.internal.android.network.models.roles;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "Resource", generator = "Immutables")
public final class ImmutableResource implements TypedNamedIdentifier {
  public final String uuid;
  public final String externalUuid;
  public final String type;

  public ImmutableResource(ImmutableResource.Builder builder) {
    this.uuid = builder.uuid;
    this.externalUuid = builder.externalUuid;
    this.type = builder.type;
  }

  /**
   * @return The value of the {@code uuid} attribute
   */
  @Override
  public String getId() {
    return uuid;
  }

  /**
   * @return The value of the {@code externalUuid} attribute
   */
  @Override
  public String getName() {
    return externalUuid;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  public String type() {
    return type;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableResource} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableResource
        && equalTo((ImmutableResource) another);
  }

  private boolean equalTo(ImmutableResource another) {
    return uuid.equals(another.uuid)
        && externalUuid.equals(another.externalUuid)
        && type.equals(another.type);
  }

  /**
   * Computes a hash code from attributes: {@code uuid}, {@code externalUuid}, {@code type}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + externalUuid.hashCode();
    h += (h << 5) + type.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Resource} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("Resource");
    helper.omitNullValues();
    helper.add("uuid", uuid);
    helper.add("externalUuid", externalUuid);
    helper.add("type", type);
    return helper.toString();
  }

  /**
   * Collects attribute values for {@link ImmutableResource}; {@code initBits} marks
   * required attributes that are not set yet.
   */
  @Generated(from = "Resource", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x7L;

    public String uuid;
    public String externalUuid;
    public String type;

    public Builder() {
    }
  }
}
