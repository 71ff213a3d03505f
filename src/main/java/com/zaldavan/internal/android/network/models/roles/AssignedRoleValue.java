/*
 * Immutable value pairing one role with its resource list; Gson adapters read and write it as
 * JSON.
 */
package com.zaldavan.internal.android.network.models.roles;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface AssignedRoleValue {

  Role getRole();
  /**
   * Empty when the JSON omits or nulls this field.
   */
  ImmutableList<TypedNamedIdentifier> getResources();
}
