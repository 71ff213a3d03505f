/*
 * Immutable configuration that holds one organization object and two setting lists. It has
 * generated Gson adapters and no copy methods.
 */
package com.zaldavan.internal.android.network.models;

import com.google.common.collect.ImmutableList;
import com.zaldavan.internal.android.network.models.organization.Store2;
import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface OrganizationConfig {
  Store2 getOrganization();

  ImmutableList getPrimarySettings();

  ImmutableList getSecondarySettings();
}
