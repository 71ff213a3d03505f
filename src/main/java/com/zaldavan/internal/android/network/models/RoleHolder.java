/*
 * Immutable wrapper around one UserRoleResources value, with generated Gson adapters and a
 * one-argument factory.
 */
package com.zaldavan.internal.android.network.models;

import com.zaldavan.internal.android.network.models.roles.UserRoleResources;
import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface RoleHolder {
  /**
   * Mandatory attribute; construction without a role fails.
   */
  UserRoleResources getRole();
}
