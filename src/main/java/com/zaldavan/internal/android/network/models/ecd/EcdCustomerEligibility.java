/*
 * Immutable value that pairs an eater count and a threshold with a status object, handled through
 * a generated Gson adapter.
 */
package com.zaldavan.internal.android.network.models.ecd;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface EcdCustomerEligibility {
  int eaterCount();

  EcdMembershipPriceDetails status();

  int threshold();
}
