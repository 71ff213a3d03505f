/*
 * Immutable contact details for a customer (name, email, phone, address) with a redacted token,
 * serialised by a generated Gson adapter.
 */
package com.zaldavan.internal.android.network.models.ecd;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface EcdCustomerDetails {

  String getName();

  String getEmail();

  String getPhone();

  String getAddress();

  @Value.Redacted
  String getToken();
}
