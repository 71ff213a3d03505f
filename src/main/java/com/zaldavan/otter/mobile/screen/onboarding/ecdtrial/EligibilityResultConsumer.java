/*
 * Turns the default coupon setting Result into a non-loading DefaultCouponSettingViewState on the
 * view model's eventLiveData. A missing value posts a state that carries only the Result's error.
 * Otherwise the state takes the eater count as the default coupon value, plus the threshold and
 * status. A null Result throws at result.value(), although the presenter's chain always delivers
 * one.
 */
package com.zaldavan.otter.mobile.screen.onboarding.ecdtrial;

import androidx.lifecycle.MutableLiveData;

import com.zaldavan.internal.android.network.models.ecd.EcdCustomerEligibility;
import com.zaldavan.internal.android.network.models.ecd.EcdMembershipPriceDetails;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import result.Result;

public final class EligibilityResultConsumer implements Consumer {

  public final EcdTrialViewModel viewModel;

  public EligibilityResultConsumer(final EcdTrialViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(final Object resultObject) {
    final Result result = (Result) resultObject;
    final EcdCustomerEligibility couponSetting = (EcdCustomerEligibility) result.value();
    final MutableLiveData<EcdTrialViewModel.DefaultCouponSettingViewState> viewStateLiveData =
        viewModel.eventLiveData;

    if (couponSetting == null) {
      // ~1L & 1L evaluates to 0, so this check passes and the state is posted.
      final long missingBits = ~1L & 1L;
      final Throwable error = result.error();
      if (missingBits != 0L) {
        final ArrayList list = new ArrayList<>();
        if ((missingBits & 1L) != 0L) {
          list.add("loading");
        }
        final String message =
            
                "Cannot build DefaultCouponSettingViewState, some of required attributes are not set " +
                list;
        throw new IllegalStateException(message);
      }
      // loading is false, all settings are null, and the error comes from the Result, which is
      // null if it had none.
      viewStateLiveData.postValue(new ImmutableDefaultCouponSettingViewState(false, null, null, null, error));
    } else {
      final long missingBits = ~1L & 1L;
      final Integer couponValue = couponSetting.eaterCount();
      final Integer threshold = couponSetting.threshold();
      final EcdMembershipPriceDetails recommendation = couponSetting.status();
      if (missingBits != 0L) {
        final ArrayList list = new ArrayList<>();
        if ((missingBits & 1L) != 0L) {
          list.add("loading");
        }
        final String message =
            
                "Cannot build DefaultCouponSettingViewState, some of required attributes are not set " +
                list;
        throw new IllegalStateException(message);
      }
      // Constructor order is threshold before coupon value, the reverse of the getter calls above.
      viewStateLiveData.postValue(
          new ImmutableDefaultCouponSettingViewState(false, threshold, couponValue, recommendation, null));
    }
  }
}
