package com.zaldavan.internal.android.network.models.roles;

import com.google.common.base.MoreObjects;

import com.google.common.collect.ImmutableList;

import org.immutables.value.Generated;

@Generated(from = "AssignedRole", generator = "Immutables")
public final class ImmutableAssignedRole implements AssignedRoleValue {
  public final Role role;
  public final ImmutableList<TypedNamedIdentifier> resources;

  public ImmutableAssignedRole(ImmutableAssignedRole.Builder builder) {
    this.role = builder.role;
    this.resources = builder.resources.build();
  }

  /**
   * @return The value of the {@code role} attribute
   */
  @Override
  public Role getRole() {
    return role;
  }

  /**
   * @return The value of the {@code resources} attribute
   */
  @Override
  public ImmutableList<TypedNamedIdentifier> getResources() {
    return resources;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAssignedRole} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAssignedRole
        && equalTo((ImmutableAssignedRole) another);
  }

  private boolean equalTo(ImmutableAssignedRole another) {
    return role.equals(another.role)
        && resources.equals(another.resources);
  }

  /**
   * Computes a hash code from attributes: {@code role}, {@code resources}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + role.hashCode();
    h += (h << 5) + resources.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AssignedRole} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("AssignedRole");
    helper.omitNullValues();
    helper.add("role", role);
    helper.add("resources", resources);
    return helper.toString();
  }

  /**
   * Collects attribute values for {@link ImmutableAssignedRole}; {@code initBits} marks
   * required attributes that are not set yet.
   */
  @Generated(from = "AssignedRole", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x1L;

    public Role role;
    public final ImmutableList.Builder<TypedNamedIdentifier> resources;

    public Builder() {
      // reads a static field of d0_2 so that class is initialized first
      com.google.common.collect.UnmodifiableListIterator emptyIterator = ImmutableList.of().listIterator();
      this.resources = new ImmutableList.Builder<>();
    }
  }
}
