/*
 * Declares an immutable, Gson-mapped value holding four ImmutableMap attributes whose key and
 * value types are left unparameterised.
 */
package com.zaldavan.internal.android.network.integrations;

import com.google.common.collect.ImmutableMap;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
public interface DomainConfigurations {
  ImmutableMap getEntries();

  ImmutableMap getOrderEntries();

  ImmutableMap getStorefrontEntries();

  ImmutableMap getMenuEntries();
}
