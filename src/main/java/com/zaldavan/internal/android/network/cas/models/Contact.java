/*
 * Immutable, Gson-mapped person with no defaults, so each of the four names and contact fields
 * must come from the builder or the JSON.
 */
package com.zaldavan.internal.android.network.cas.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
@Value.Style(defaultAsDefault = true)
public interface Contact {
  String getFirstName();

  String getLastName();

  String getEmail();

  String getPhone();
}
