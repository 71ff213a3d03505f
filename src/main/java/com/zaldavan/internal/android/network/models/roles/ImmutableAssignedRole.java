package com.zaldavan.internal.android.network.models.roles;

import gw.k_2;

import collect.view.d0_2;
import collect.view.p1_2;

import org.immutables.value.Generated;

@Generated(from = "AssignedRole", generator = "Immutables")
public final class ImmutableAssignedRole implements AssignedRoleValue {
  public final Role role;
  public final p1_2<TypedNamedIdentifier> resources;

  public ImmutableAssignedRole(ImmutableAssignedRole.Builder builder) {
    this.role = builder.role;
    this.resources = builder.resources.f();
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
  public p1_2<TypedNamedIdentifier> getResources() {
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
    k_2.a_2 helper = new k_2.a_2("AssignedRole");
    helper.d = true;
    helper.c(role, "role");
    helper.c(resources, "resources");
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
    public final d0_2.a_2<TypedNamedIdentifier> resources;

    public Builder() {
      // reads a static field of d0_2 so that class is initialized first
      d0_2.b_2 emptyIterator = d0_2.b;
      this.resources = new d0_2.a_2<>();
    }
  }
}
