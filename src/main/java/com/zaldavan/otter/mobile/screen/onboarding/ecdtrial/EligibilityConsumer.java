/*
 * Turns the outcome of an ECD eligibility call, given as a Result or a Throwable, into a
 * non-loading ViewState posted to the view model's stateLiveData. Success requires both a
 * successful Result and a successful response, and the eligibility code falls back to
 * ELIGIBILITY_UNKNOWN when no data came back.
 */
package com.zaldavan.otter.mobile.screen.onboarding.ecdtrial;

import androidx.lifecycle.MutableLiveData;


import com.zaldavan.internal.android.network.models.ecd.EcdPerformanceResult;
import com.zaldavan.internal.android.network.models.ecd.EcdSettingsWrapper;
import com.zaldavan.internal.android.network.models.ecd.GetFreeTrialEligibleStateResponse;

import io.reactivex.rxjava3.functions.BiConsumer;

import java.util.Objects;

import result.Result;

public final class EligibilityConsumer implements BiConsumer {

  public final EcdTrialViewModel viewModel;

  public EligibilityConsumer(final EcdTrialViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(final Object resultObject, final Object errorObject) {
    final Result result = (Result) resultObject;
    Throwable error = (Throwable) errorObject;
    // When a Result is present, its own error replaces the separate throwable, even if that error
    // is null.
    if (result != null) {
      error = result.error();
    }
    final boolean success;
    // A successful Result whose value is null throws at requireNonNull instead of counting as
    // failure.
    if (result != null && result.isSuccess()) {
      final EcdPerformanceResult response = (EcdPerformanceResult) result.value();
      Objects.requireNonNull(response);
      success = response.isSuccess();
    } else {
      success = false;
    }
    GetFreeTrialEligibleStateResponse.ErrorCode eligibilityError =
        GetFreeTrialEligibleStateResponse.ErrorCode.ELIGIBILITY_UNKNOWN;
    if (result != null
        && result.isSuccess()
        && result.value() != null
        && ((EcdPerformanceResult) result.value()).getData() != null) {
      final EcdSettingsWrapper data = ((EcdPerformanceResult) result.value()).getData();
      Objects.requireNonNull(data);
      // If getCustomer() returns null, the requireNonNull below throws instead of keeping the
      // unknown default.
      eligibilityError = data.getCustomer();
    }
    final MutableLiveData<EcdTrialViewModel.ViewState> stateLiveData = viewModel.stateLiveData;
    final ImmutableViewState.Builder builder = new ImmutableViewState.Builder();
    builder.loading = false;
    // Required bits start at 7; clearing 2 (loading), then 1 (success), then 4 (eligibilityError)
    // gives 5, 4, 0, so build() passes. The error field is optional.
    final long remainingBits = builder.initBits & ~2L;
    builder.success = success;
    builder.initBits = ~1L & remainingBits;
    Objects.requireNonNull(eligibilityError, "eligibilityError");
    builder.eligibilityError = eligibilityError;
    builder.initBits &= ~4L;
    builder.error = error;
    stateLiveData.postValue(builder.build());
  }
}
