/*
 * Implements an RxJava Function whose behaviour is chosen by step. Any non-zero step reads the
 * coupon value and threshold from a CouponBinding's two text fields into an Integer Pair. Step 0
 * takes such a Pair, posts a loading state to the view model, and returns a Single that creates a
 * free-trial membership and hands the outcome to an EligibilityConsumer. The receiver must match
 * the step: an EcdTrialViewModel for step 0, a CouponBinding otherwise.
 */
package com.zaldavan.otter.mobile.screen.onboarding.ecdtrial;

import android.text.Editable;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import appconfig.NumericConfig;

import app.ui.binding2.CouponBinding;


import com.zaldavan.internal.android.network.models.ecd.CreateFreeTrialMembershipRequest;
import com.zaldavan.internal.android.network.models.ecd.GetFreeTrialEligibleStateResponse;

import app.rx.consumer.ErrorConsumer;

import app.errors.ErrorCallback;

import app.facility.EcdRepository;

import result.Failure;
import result.SingleValue;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

import java.util.Objects;

import app.util2.AppTextUtils;

public final class EcdTrialStepFunction implements Function {
   // 0: request the free trial for (couponValue, threshold), otherwise: read both values from the binding
   public final int step;
   /**
    * Holds either an EcdTrialViewModel or a CouponBinding; apply casts it by step, so a mismatched
    * receiver throws ClassCastException.
    */
   public final Object ecdViewModel;

   public EcdTrialStepFunction(int step, Object ecdViewModel) {
      this.step = step;
      this.ecdViewModel = ecdViewModel;
   }

   @Override
   public final Object apply(Object o) {
      int step = this.step;
      Object receiver = this.ecdViewModel;
      switch (step) {
         case 0:
            {
               EcdTrialViewModel vm = (EcdTrialViewModel) receiver;
               // Expects pair.first as the coupon value and pair.second as the threshold, the
               // order the default branch builds; a null element fails on unboxing.
               Pair pair = (Pair) o;
               int couponValue = (Integer) pair.first;
               int threshold = (Integer) pair.second;
               MutableLiveData<EcdTrialViewModel.ViewState> stateLiveData = vm.stateLiveData;
               // Builds the state shown while the request runs: loading true, success false,
               // eligibility unknown.
               ImmutableViewState.Builder b = new ImmutableViewState.Builder();
               b.loading = true;
               // Each cleared initBits bit records a required attribute as supplied: 2 for
               // loading, 1 for success, 4 for eligibilityError.
               long bits = b.initBits & ~2L;
               b.success = false;
               b.initBits = bits & ~1L;
               GetFreeTrialEligibleStateResponse.ErrorCode errorCode = GetFreeTrialEligibleStateResponse.ErrorCode.ELIGIBILITY_UNKNOWN;
               Objects.requireNonNull(errorCode, "eligibilityError");
               b.eligibilityError = errorCode;
               b.initBits &= ~4L;
               stateLiveData.postValue(b.build());
               String merchantId = vm.merchantId;
               // Throws NullPointerException if bindArguments has not yet set merchantId.
               Objects.requireNonNull(merchantId);
               NumericConfig trialDaysKey = NumericConfig.ECD_TRIAL_DAYS;
               // The configured day count is read as a long and narrowed to int.
               int numFreeDays = (int) vm.trialDaysProvider.getLong(trialDaysKey);
               EcdRepository ecdService = vm.ecdService;
               // Takes the threshold before the coupon value, the reverse of the Pair order.
               CreateFreeTrialMembershipRequest request = new CreateFreeTrialMembershipRequest(merchantId, threshold, couponValue, numFreeDays);
               Single response = ecdService.ecdApi.createFreeTrialMembership(request);
               ErrorCallback errorCallback = ecdService.scheduler;
               Objects.requireNonNull(errorCallback);
               // Errors reach the error callback first, before they are turned into values below.
               ErrorConsumer errorConsumer = new ErrorConsumer(errorCallback, 6);
               io.reactivex.rxjava3.internal.operators.single.SingleDoOnError withErrorHandling = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnError<>(response,
                     errorConsumer);
               Function successMapper = value -> new SingleValue<>(value);
               // Success becomes SingleValue and any error becomes Failure, so the Single emits a
               // value in both cases; a failed request yields Failure(error) instead of onError.
               SingleOnErrorReturn result = new SingleOnErrorReturn<>(new SingleMap<>(withErrorHandling, successMapper), error -> new Failure<>(error), null);
               EligibilityConsumer eligibilityConsumer = new EligibilityConsumer(vm);
               // EligibilityConsumer, holding the view model, is called with the final result when
               // the Single finishes.
               return new io.reactivex.rxjava3.internal.operators.single.SingleDoOnEvent<>(result, eligibilityConsumer);
            }
         default:
            {
               CouponBinding binding = (CouponBinding) receiver;
               Editable couponText = binding.editTextCouponValue.getText();
               // getText can return null, which fails here with NullPointerException.
               Objects.requireNonNull(couponText);
               // Both fields are read again on every call, giving the (coupon value, threshold)
               // Pair that step 0 expects.
               int i = AppTextUtils.parseIntOrZero(couponText.toString());
               Editable thresholdText = binding.editTextThreshold.getText();
               Objects.requireNonNull(thresholdText);
               int j = AppTextUtils.parseIntOrZero(thresholdText.toString());
               return Pair.create(i, j);
            }
      }
   }
}
