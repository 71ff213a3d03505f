package com.zaldavan.internal.android.network.models.roles;


import com.google.common.collect.ImmutableList;

import com.zaldavan.internal.android.network.models.AccountCredentials;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "UserRoleResources", generator = "Immutables")
public final class ImmutableUserRoleResources implements UserRoleResources {
    public final ImmutableList<AssignedRoleValue> assignedRoles;
    public final AccountCredentials user;

    public ImmutableUserRoleResources(ImmutableUserRoleResourcesBuilder ImmutableUserRoleResourcesBuilder) {
        this.user = ImmutableUserRoleResourcesBuilder.user;
        this.assignedRoles = ImmutableUserRoleResourcesBuilder.assignedRolesBuilder.build();
    }

    @Override // com.zaldavan.internal.android.network.models.roles.UserRoleResources
    public final ImmutableList<AssignedRoleValue> getAssignedRoles() {
        return this.assignedRoles;
    }

    @Override // com.zaldavan.internal.android.network.models.roles.UserRoleResources
    public final AccountCredentials getUser() {
        return this.user;
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (another instanceof ImmutableUserRoleResources) {
            ImmutableUserRoleResources other = (ImmutableUserRoleResources) another;
            return this.user.equals(other.user) && this.assignedRoles.equals(other.assignedRoles);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = this.user.hashCode() + 172192 + 5381;
        return this.assignedRoles.hashCode() + (h << 5) + h;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("UserRoleResources");
        helper.omitNullValues();
        helper.add("user", this.user);
        helper.add("assignedRoles", this.assignedRoles);
        return helper.toString();
    }

    @Generated(from = "UserRoleResources", generator = "Immutables")
    public static final class ImmutableUserRoleResourcesBuilder {
        public final ImmutableList.Builder<AssignedRoleValue> assignedRolesBuilder;
        public long initBits;
        public AccountCredentials user;

        public ImmutableUserRoleResourcesBuilder() {
            com.google.common.collect.UnmodifiableListIterator shared = ImmutableList.of().listIterator();
            this.initBits = 1;
            this.assignedRolesBuilder = new ImmutableList.Builder<>();
        }
    }
}
