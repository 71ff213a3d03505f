package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(from = "User", generator = "Immutables")
public final class User implements AccountCredentials {
  public final String id;
  public final String username;
  public final String fullName;
  public final String email;
  public final String organizationId;
  public final boolean needsPasswordReset;
  public final boolean active;

  public User(UserBuilder builder) {
    this.id = builder.id;
    this.username = builder.username;
    this.fullName = builder.fullName;
    this.email = builder.email;
    this.organizationId = builder.organizationId;
    this.needsPasswordReset = builder.needsPasswordReset;
    this.active = builder.active;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public String getToken() {
    return id;
  }

  /**
   * @return The value of the {@code username} attribute
   */
  @Override
  public String getSecret() {
    return username;
  }

  /**
   * @return The value of the {@code fullName} attribute
   */
  @Override
  public String name() {
    return fullName;
  }

  /**
   * @return The value of the {@code email} attribute
   */
  @Override
  public String getPassword() {
    return email;
  }

  /**
   * @return The value of the {@code organizationId} attribute
   */
  @Override
  public String getRegion() {
    return organizationId;
  }

  /**
   * @return The value of the {@code needsPasswordReset} attribute
   */
  @Override
  public boolean isActive() {
    return needsPasswordReset;
  }

  /**
   * @return The value of the {@code active} attribute
   */
  @Override
  public boolean isLocked() {
    return active;
  }

  /**
   * This instance is equal to all instances of {@code User} that have equal attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    return another instanceof User
        && equalTo((User) another);
  }

  private boolean equalTo(User another) {
    return id.equals(another.id)
        && username.equals(another.username)
        && Objects.equals(fullName, another.fullName)
        && Objects.equals(email, another.email)
        && organizationId.equals(another.organizationId)
        && needsPasswordReset == another.needsPasswordReset
        && active == another.active;
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code username}, {@code fullName}, {@code
   * email}, {@code organizationId}, {@code needsPasswordReset}, {@code active}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = id.hashCode() + 172192 + 5381;
    h = username.hashCode() + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{fullName}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{email}) + (h << 5) + h;
    h = organizationId.hashCode() + (h << 5) + h;
    h = Boolean.hashCode(needsPasswordReset) + (h << 5) + h;
    return Boolean.hashCode(active) + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code User} with its non-redacted attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper printer = MoreObjects.toStringHelper("User");
    printer.omitNullValues();
    printer.add("organizationId", organizationId);
    printer.add("needsPasswordReset", needsPasswordReset);
    printer.add("active", active);
    return printer.toString();
  }

  /**
   * Holds the attribute values used to create a {@link User}.
   */
  @Generated(from = "User", generator = "Immutables")
  public static final class UserBuilder {
    public String id;
    public String username;
    public String fullName;
    public String email;
    public String organizationId;
    public boolean needsPasswordReset;
    public boolean active;
    public long initBits = 0x1fL;
  }
}
