/*
 * Immutable, Gson-mapped customer contact whose four string fields default to empty and are
 * redacted, so the generated toString prints none of them.
 */
package com.zaldavan.internal.android.network.cas.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
@Value.Style(defaultAsDefault = true)
public interface CasCustomer {
  @Value.Redacted
  default String getEmail() {
    return "";
  }

  @Value.Redacted
  default String getPhone() {
    return "";
  }

  @Value.Redacted
  default String getPhoneCode() {
    return "";
  }

  @Value.Redacted
  default String name() {
    return "";
  }
}
