/*
 * Outcome accessors shared by response types, plus a result type derived from them; ResultResponse
 * and WorkloadResponse compute it once at construction.
 */
package com.zaldavan.internal.android.network.cas.responses;

import org.immutables.gson.Gson;

public interface
ResponseResult {
  SuccessResult getSuccess();
  InvalidCodeError getInvalidCodeError();
  TosNeedsAcceptanceErrorSpec getTosNeedsAcceptanceError();
  OutOfSyncError getOutOfSyncError();
  NoLongerValidError getNoLongerValidError();
  @Gson.Ignore
  default ResultType
  getResultType() {
    // First non-null wins: success plus outOfSyncError yields SUCCESS.
    if (getSuccess() != null) {
      return ResultType.SUCCESS;
    } else if (getInvalidCodeError() != null) {
      return ResultType.INVALID_CODE_ERROR;
    } else if (getNoLongerValidError() != null) {
      return ResultType.NO_LONGER_VALID_ERROR;
    } else if (getOutOfSyncError() != null) {
      return ResultType.WORKLOAD_OUT_OF_SYNC_ERROR;
    }
    // Includes the case where only tosNeedsAcceptanceError is set.
    return ResultType.UNKNOWN;
  }
  enum ResultType {
    UNKNOWN,
    SUCCESS,
    INVALID_CODE_ERROR,
    NO_LONGER_VALID_ERROR, WORKLOAD_OUT_OF_SYNC_ERROR
  }
}
