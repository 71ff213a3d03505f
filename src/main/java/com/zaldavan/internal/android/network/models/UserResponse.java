package com.zaldavan.internal.android.network.models;

import com.google.common.collect.ImmutableMap;
import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(from = "UserResponse", generator = "Immutables")
public final class UserResponse implements CredentialsEnvelope {
  public final AccountCredentials user;
  public final ImmutableMap userProperties;

  public UserResponse(UserResponseBuilder builder) {
    this.user = builder.user;
    ImmutableMap.Builder<String, String> properties = builder.userProperties;
    this.userProperties = properties == null ? null : properties.build(true);
  }

  /**
   * @return The value of the {@code user} attribute
   */
  @Override
  public AccountCredentials getCredentials() {
    return user;
  }

  /**
   * @return The value of the {@code userProperties} attribute
   */
  @Override
  public ImmutableMap getRegionCode() {
    return userProperties;
  }

  /**
   * This instance is equal to all instances of {@code UserResponse} that have equal attribute
   * values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    return another instanceof UserResponse
        && equalTo((UserResponse) another);
  }

  private boolean equalTo(UserResponse another) {
    return user.equals(another.user)
        && Objects.equals(userProperties, another.userProperties);
  }

  /**
   * Computes a hash code from attributes: {@code user}, {@code userProperties}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = user.hashCode() + 172192 + 5381;
    return java.util.Arrays.hashCode(new Object[]{userProperties}) + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code UserResponse} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper printer = MoreObjects.toStringHelper("UserResponse");
    printer.omitNullValues();
    printer.add("user", user);
    printer.add("userProperties", userProperties);
    return printer.toString();
  }

  /**
   * Holds the attribute values used to create a {@link UserResponse}.
   */
  @Generated(from = "UserResponse", generator = "Immutables")
  public static final class UserResponseBuilder {
    public AccountCredentials user;
    public long initBits = 0x1L;
    public ImmutableMap.Builder<String, String> userProperties = null;
  }
}
