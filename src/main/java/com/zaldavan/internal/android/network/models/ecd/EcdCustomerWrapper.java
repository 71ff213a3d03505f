/*
 * Pairs one EcdCustomer with an active flag that is kept outside the customer value.
 */
package com.zaldavan.internal.android.network.models.ecd;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface EcdCustomerWrapper {
  EcdCustomer getCustomer();

  boolean isActive();
}
