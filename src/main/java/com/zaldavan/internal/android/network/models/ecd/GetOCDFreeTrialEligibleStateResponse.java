/*
 * Immutable response that gives an eligibility flag as a boxed Boolean and the id of the eligible
 * store.
 */
package com.zaldavan.internal.android.network.models.ecd;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface GetOCDFreeTrialEligibleStateResponse {
  Boolean isEligible();
  String eligibleStoreId();
}
