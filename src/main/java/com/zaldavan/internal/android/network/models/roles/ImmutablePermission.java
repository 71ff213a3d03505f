package com.zaldavan.internal.android.network.models.roles;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "Permission", generator = "Immutables")
public final class ImmutablePermission implements TypedIdentifier {
  public final String permissionId;
  public final String type;

  public ImmutablePermission(ImmutablePermission.Builder builder) {
    this.permissionId = builder.permissionId;
    this.type = builder.type;
  }

  /**
   * @return The value of the {@code permissionId} attribute
   */
  @Override
  public String getId() {
    return permissionId;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  public String type() {
    return type;
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePermission} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePermission
        && equalTo((ImmutablePermission) another);
  }

  private boolean equalTo(ImmutablePermission another) {
    return permissionId.equals(another.permissionId)
        && type.equals(another.type);
  }

  /**
   * Computes a hash code from attributes: {@code permissionId}, {@code type}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + permissionId.hashCode();
    h += (h << 5) + type.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Permission} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("Permission");
    helper.omitNullValues();
    helper.add("permissionId", permissionId);
    helper.add("type", type);
    return helper.toString();
  }

  /**
   * Collects attribute values for {@link ImmutablePermission}; {@code initBits} marks
   * required attributes that are not set yet.
   */
  @Generated(from = "Permission", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x3L;

    public String permissionId;
    public String type;

    public Builder() {
    }
  }
}
