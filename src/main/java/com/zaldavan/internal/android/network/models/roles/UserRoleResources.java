/*
 * Read-only pairing of account credentials with the list of assigned role values, with a value
 * class and Gson adapters generated by Immutables.
 */
package com.zaldavan.internal.android.network.models.roles;

import com.zaldavan.internal.android.network.models.AccountCredentials;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface UserRoleResources {
    ImmutableList<AssignedRoleValue> getAssignedRoles();

    AccountCredentials getUser();
}
