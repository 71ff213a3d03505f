/*
 * Pairs an error code from GetFreeTrialEligibleStateResponse, exposed through getCustomer, with an
 * integer count.
 */
package com.zaldavan.internal.android.network.models.ecd;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface EcdSettingsWrapper {

  GetFreeTrialEligibleStateResponse.ErrorCode getCustomer();

  int getCount();
}
