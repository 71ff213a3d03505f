/*
 * Immutable answer to a free-trial eligibility check: a flag plus an error code from the nested
 * enum, with a generated Gson adapter.
 */
package com.zaldavan.internal.android.network.models.ecd;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface GetFreeTrialEligibleStateResponse {
  boolean isEligible();

  ErrorCode error();

  /**
   * Gson maps these constants by name by default, so renaming one breaks reading responses that
   * use the old name.
   */
  enum ErrorCode {
    ELIGIBILITY_UNKNOWN,
    INSUFFICIENT_REACHABLE_EATERS,
    FREE_TRIAL_USED,
    CUSTOMER_ALREADY_ACTIVE,
    MISSING_ELEME_PROMOTION_CONNECTION,
    MISSING_OFO_STOREFRONT_CONNECTION,
  }
}
