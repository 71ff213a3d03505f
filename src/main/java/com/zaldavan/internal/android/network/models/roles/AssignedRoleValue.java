package com.zaldavan.internal.android.network.models.roles;

import collect.view.p1_2;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface AssignedRoleValue {

  /**
   * JSON without role throws IllegalStateException.
   */
  Role getRole();
  /**
   * JSON null or missing adds nothing; a single object is accepted.
   */
  p1_2<TypedNamedIdentifier> getResources();
}
