/*
 * Read-only role model with organization id, role id, name and permission list, from which
 * Immutables generates a value class and Gson adapters.
 */
package com.zaldavan.internal.android.network.models.roles;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface Role {
    String getOrganizationId();

    ImmutableList<TypedIdentifier> getPermissions();

    String getRoleId();

    String name();
}
