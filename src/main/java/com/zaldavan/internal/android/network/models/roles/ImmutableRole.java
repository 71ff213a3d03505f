package com.zaldavan.internal.android.network.models.roles;


import com.google.common.collect.ImmutableList;


import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "Role", generator = "Immutables")
public final class ImmutableRole implements Role {
    public final String name;
    public final String organizationId;
    public final ImmutableList<TypedIdentifier> permissions;
    public final String roleId;

    public ImmutableRole(ImmutableRoleBuilder ImmutableRoleBuilder) {
        this.roleId = ImmutableRoleBuilder.roleId;
        this.name = ImmutableRoleBuilder.name;
        this.organizationId = ImmutableRoleBuilder.organizationId;
        this.permissions = ImmutableRoleBuilder.permissionsBuilder.build();
    }

    @Override // com.zaldavan.internal.android.network.models.roles.Role
    public final String getRoleId() {
        return this.roleId;
    }

    @Override // com.zaldavan.internal.android.network.models.roles.Role
    public final ImmutableList<TypedIdentifier> getPermissions() {
        return this.permissions;
    }

    @Override // com.zaldavan.internal.android.network.models.roles.Role
    public final String name() {
        return this.name;
    }

    @Override // com.zaldavan.internal.android.network.models.roles.Role
    public final String getOrganizationId() {
        return this.organizationId;
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (another instanceof ImmutableRole) {
            ImmutableRole other = (ImmutableRole) another;
            return this.roleId.equals(other.roleId) && this.name.equals(other.name) && this.organizationId.equals(other.organizationId) && this.permissions.equals(other.permissions);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = this.roleId.hashCode() + 172192 + 5381;
        int h2 = this.name.hashCode() + (h << 5) + h;
        int h3 = this.organizationId.hashCode() + (h2 << 5) + h2;
        return this.permissions.hashCode() + (h3 << 5) + h3;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("Role");
        helper.omitNullValues();
        helper.add("roleId", this.roleId);
        helper.add("name", this.name);
        helper.add("organizationId", this.organizationId);
        helper.add("permissions", this.permissions);
        return helper.toString();
    }

    @Generated(from = "Role", generator = "Immutables")
    public static final class ImmutableRoleBuilder {
        public long initBits;
        public String name;
        public String organizationId;
        public final ImmutableList.Builder<TypedIdentifier> permissionsBuilder;
        public String roleId;

        public ImmutableRoleBuilder() {
            com.google.common.collect.UnmodifiableListIterator shared = ImmutableList.of().listIterator();
            this.initBits = 7;
            this.permissionsBuilder = new ImmutableList.Builder<>();
        }
    }
}
