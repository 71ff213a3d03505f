package com.zaldavan.internal.android.network.models;

import com.zaldavan.internal.android.network.models.roles.UserRoleResources;
import org.immutables.value.Generated;

@Generated(from = "RoleResourcesResponse", generator = "Immutables")
public final class RoleResourcesResponse implements RoleHolder {
  public final UserRoleResources user;

  public RoleResourcesResponse(Builder builder) {
    user = builder.user;
  }

  @Override
  public final UserRoleResources getRole() {
    return user;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    if (another instanceof RoleResourcesResponse) {
      RoleResourcesResponse other = (RoleResourcesResponse) another;
      return user.equals(other.user);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return user.hashCode() + 172192 + 5381;
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("RoleResourcesResponse");
    helper.omitNullValues();
    helper.add("user", user);
    return helper.toString();
  }

  @Generated(from = "RoleResourcesResponse", generator = "Immutables")
  public static final class Builder {
    public UserRoleResources user;
    public long initBits = 1L;
  }
}
