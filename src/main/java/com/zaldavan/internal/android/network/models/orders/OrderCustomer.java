/*
 * Immutable customer record that pairs a postal address and a name with a contact address,
 * serialized through generated Gson adapters.
 */
package com.zaldavan.internal.android.network.models.orders;

import com.zaldavan.internal.android.network.models.locations.CanonicalAddress;
import com.zaldavan.internal.android.network.models.locations.PostalAddress;
import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface OrderCustomer {

  PostalAddress getAddress();

  @Value.Redacted
  String getName();

  CanonicalAddress getContact();
}
