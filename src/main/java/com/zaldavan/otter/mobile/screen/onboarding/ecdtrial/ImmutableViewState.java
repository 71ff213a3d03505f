package com.zaldavan.otter.mobile.screen.onboarding.ecdtrial;


import com.zaldavan.internal.android.network.models.ecd.GetFreeTrialEligibleStateResponse;



import java.util.Arrays;

import java.util.ArrayList;

import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(from = "EcdTrialViewModel.ViewState", generator = "Immutables")
public final class ImmutableViewState implements EcdTrialViewModel.ViewState {

  public final boolean success;
  public final boolean loading;
  public final GetFreeTrialEligibleStateResponse.ErrorCode eligibilityError;
  public final Throwable error;

  public ImmutableViewState(
      boolean success,
      boolean loading,
      GetFreeTrialEligibleStateResponse.ErrorCode eligibilityError,
      Throwable error) {
    this.success = success;
    this.loading = loading;
    this.eligibilityError = eligibilityError;
    this.error = error;
  }

  @Override
  public final boolean isSuccess() {
    return success;
  }

  @Override
  public final boolean isLoading() {
    return loading;
  }

  @Override
  public final GetFreeTrialEligibleStateResponse.ErrorCode eligibilityError() {
    return eligibilityError;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof ImmutableViewState) {
      final ImmutableViewState state = (ImmutableViewState) other;
      return success == state.success
          && loading == state.loading
          && eligibilityError.equals(state.eligibilityError)
          && Objects.equals(error, state.error);
    }
    return false;
  }

  @Override
  public final Throwable error() {
    return error;
  }

  @Override
  public final int hashCode() {
    // Each step adds h << 5 and h to the attribute's hash; 172192 is 5381 << 5.
    final int successHash = Boolean.hashCode(success) + 172192 + 5381;
    final int loadingHash = Boolean.hashCode(loading) + (successHash << 5) + successHash;
    final int eligibilityHash = eligibilityError.hashCode() + (loadingHash << 5) + loadingHash;
    return Arrays.hashCode(new Object[] {error}) + (eligibilityHash << 5) + eligibilityHash;
  }

  @Override
  public final String toString() {
    final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ViewState");
    helper.omitNullValues();
    helper.add("success", success);
    helper.add("loading", loading);
    helper.add("eligibilityError", eligibilityError);
    helper.add("error", error);
    return helper.toString();
  }

  @Generated(from = "EcdTrialViewModel.ViewState", generator = "Immutables")
  public static final class Builder {
    public boolean success;
    public boolean loading;
    public GetFreeTrialEligibleStateResponse.ErrorCode eligibilityError;
    public Throwable error;
    // One bit per required attribute still unset: success, loading, eligibilityError.
    public long initBits = 7L;

    public final ImmutableViewState build() {
      if (initBits != 0L) {
        final ArrayList list = new ArrayList<>();
        if ((initBits & 1L) != 0L) {
          list.add("success");
        }
        if ((initBits & 2L) != 0L) {
          list.add("loading");
        }
        if ((initBits & 4L) != 0L) {
          list.add("eligibilityError");
        }
        final String message = "Cannot build ViewState, some of required attributes are not set " + list;
        throw new IllegalStateException(message);
      }
      final boolean success = this.success;
      final boolean loading = this.loading;
      final GetFreeTrialEligibleStateResponse.ErrorCode eligibilityError = this.eligibilityError;
      final Throwable error = this.error;
      return new ImmutableViewState(success, loading, eligibilityError, error);
    }
  }
}
