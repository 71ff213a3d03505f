/*
 * Wires up the ECD trial coupon screen. present casts the generic view model and binding to their
 * concrete types, sets up the toolbar and texts, and seeds the two inputs, which share one text
 * watcher. It then subscribes to state, the default coupon setting request, continue clicks and
 * about-link clicks, all scoped to the given AutoDisposeScope. A view state is posted before the
 * request starts, and the request's outcome, success or failure, reaches the view model through
 * EligibilityResultConsumer. When a selected store exists, a per-store onboarding flag is saved to
 * shared preferences, and onTearDown dismisses any snackbar held by the presenter.
 */
package com.zaldavan.otter.mobile.screen.onboarding.ecdtrial;

import app.analytics.setup.AnalyticsTracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.icu.util.Currency;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;

import autodispose2.ObservableSubscribeProxy;
import autodispose2.SingleSubscribeProxy;

import androidx.viewbinding.ViewBinding;

import view2.ViewClicksKt;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.overlay.CircularProgressOverlayManager;
import com.google.android.material.snackbar.Snackbar;
import com.valrerio.otter_merchant.R;

import belnovel.ConfigStore;

import app.ui.binding2.CouponBinding;

import app.daltenia.CouponValidationPredicate;
import app.daltenia.EcdTrialButtonListener;
import app.daltenia.ThresholdTextWatcher;

import app.facility.EcdRepository;
import app.rx.consumer.ErrorConsumer;

import app.errors.ErrorCallback;

import appconfig.NumericConfig;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import result.Failure;

import result.SingleValue;


import app.outcome.Store;

public final class EcdTrialPresenter extends ScreenPresenter {

  /**
   * Mutable and possibly null; kept on the presenter so onTearDown can dismiss it and clear the
   * reference.
   */
  public Snackbar snackbar;
  public final ErrorCallback errorCallback;
  public final CircularProgressOverlayManager loadingOverlayManager;
  public final AnalyticsTracker analyticsTracker;
  public final ConfigStore configStore;
  public final SharedPreferences sharedPreferences;

  public EcdTrialPresenter(
      final EcdTrialFragment fragment,
      final AnalyticsTracker analyticsTracker,
      final ErrorCallback errorCallback,
      final ConfigStore configStore,
      final SharedPreferences sharedPreferences,
      final CircularProgressOverlayManager loadingOverlayManager) {
    super(fragment);
    this.errorCallback = errorCallback;
    this.loadingOverlayManager = loadingOverlayManager;
    this.analyticsTracker = analyticsTracker;
    this.configStore = configStore;
    this.sharedPreferences = sharedPreferences;
  }

  @Override
  public final void present(
      final LifecycleViewModel lifecycleViewModel,
      final ViewBinding viewBinding,
      final AutoDisposeScope autoDisposeScope) {
    final EcdTrialViewModel viewModel = (EcdTrialViewModel) lifecycleViewModel;
    final CouponBinding binding = (CouponBinding) viewBinding;

    final EcdTrialButtonListener navigationListener = new EcdTrialButtonListener(this);
    final Toolbar toolbar = binding.toolbar;
    toolbar.setNavigationOnClickListener(navigationListener);
    final boolean isEligible = viewModel.isEligible;
    final View aboutLink = binding.aboutLink;
    // Eligible merchants get the step-two title and header and lose the about link; otherwise the
    // layout's own defaults stay untouched.
    if (isEligible) {
      toolbar.setTitle(R.string.step_two_open_ecd_trial);
      binding.stepTwoHeader.setVisibility(View.VISIBLE);
      aboutLink.setVisibility(View.GONE);
    }
    final Context context = this.context;
    final Resources resources = context.getResources();

    final NumericConfig trialDaysKey = NumericConfig.ECD_TRIAL_DAYS;
    // The configured trial day count is read as a long and narrowed to int, so a value beyond int
    // range would wrap before being formatted into the title.
    final String ecdTrialTitle =
        resources.getString(
            R.string.ecd_open_trial_title,
            Integer.valueOf((int) configStore.getLong(trialDaysKey)));
    binding.titleText.setText(ecdTrialTitle);

    final String ecdSecondaryDescription = resources.getString(R.string.ecd_open_trial_secondary);
    binding.secondaryText.setText(ecdSecondaryDescription);

    final String currencySymbol = Currency.getInstance(Locale.getDefault()).getSymbol();
    binding.currencySymbolText.setText(currencySymbol);

    // One watcher instance listens to both inputs, so editing either one runs the same logic
    // against the whole binding.
    final ThresholdTextWatcher textWatcher = new ThresholdTextWatcher(this, binding);
    final TextView couponValueInput = binding.couponValueInput;
    couponValueInput.addTextChangedListener(textWatcher);
    final TextView thresholdInput = binding.thresholdInput;
    thresholdInput.addTextChangedListener(textWatcher);

    // The watcher is attached before these values are set, so the initial text already passes
    // through it.
    couponValueInput.setText("6");
    thresholdInput.setText("9");

    // Both observers share one class and differ only in their final argument; each observation is
    // tied to the scope's lifecycle.
    viewModel.stateLiveData.observe(
        autoDisposeScope,
        new EcdTrialStateObserver(this, viewModel, binding, autoDisposeScope, 0));

    final MutableLiveData couponSettingLiveData = viewModel.eventLiveData;
    couponSettingLiveData.observe(
        autoDisposeScope,
        new EcdTrialStateObserver(this, viewModel, binding, autoDisposeScope, 1));

    // Inlined Immutables builder check: every required attribute is already set here.
    final long missingBits = ~1L & 1L;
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
    // postValue hands the value to the main thread, so observers receive this state asynchronously
    // rather than before present returns.
    couponSettingLiveData.postValue(new ImmutableDefaultCouponSettingViewState(true, null, null, null, null));

    // A null merchant id throws here, before any request is built or subscribed.
    final String merchantId = Objects.requireNonNull(viewModel.merchantId);
    final EcdRepository ecdRepository = viewModel.ecdService;
    final Single couponSettingSingle = ecdRepository.ecdApi.getDefaultCouponSetting(merchantId);
    final ErrorCallback repositoryErrorCallback = ecdRepository.scheduler;
    Objects.requireNonNull(repositoryErrorCallback);
    final ErrorConsumer resultMapper = new ErrorConsumer(repositoryErrorCallback, 7);
    // Errors are first passed to ErrorConsumer, successes are wrapped in SingleValue, and any
    // error is then turned into a Failure value, so the downstream consumer sees every outcome as
    // a success.
    final SingleDoOnError mappedSingle = new SingleDoOnError<>(couponSettingSingle, resultMapper);
    final Function resultFunction = value -> new SingleValue<>(value);
    final SingleOnErrorReturn fallbackSingle =
        new SingleOnErrorReturn<>(
            new SingleMap<>(mappedSingle, resultFunction),
            error -> new Failure<>(error),
            null);
    final EligibilityResultConsumer resultConsumer = new EligibilityResultConsumer(viewModel);
    // Subscribed through the scope's single proxy with no callbacks, because results are delivered
    // by the success consumer and errors never reach the subscriber; disposal follows the scope.
    final SingleDoOnSuccess couponSettingRequest = new SingleDoOnSuccess<>(fallbackSingle, resultConsumer);
    ((SingleSubscribeProxy) autoDisposeScope.singleScope().apply(couponSettingRequest)).subscribe();

    // Throttled continue clicks go on only when the validation predicate accepts the current
    // binding; each passing click is mapped with the binding step and then flat-mapped to a Single
    // by the view model step, with errors not delayed.
    final Observable continueClicks = ViewClicksKt.throttledClicks(binding.continueButton);
    final CouponValidationPredicate validationPredicate = new CouponValidationPredicate(this, binding);
    final ObservableFilter validClicks = new ObservableFilter<>(continueClicks, validationPredicate);
    final EcdTrialStepFunction bindingStep = new EcdTrialStepFunction(1, binding);
    final ObservableMap mappedClicks = new ObservableMap<>(validClicks, bindingStep);
    final EcdTrialStepFunction viewModelStep = new EcdTrialStepFunction(0, viewModel);
    final ObservableFlatMapSingle continueFlow = new ObservableFlatMapSingle<>(mappedClicks, viewModelStep, false);
    ((ObservableSubscribeProxy) autoDisposeScope.observableScope().apply(continueFlow)).subscribe();

    // About-link clicks are throttled the same way and handed to EcdAboutConsumer for the life of
    // the scope.
    final Observable aboutClicks = ViewClicksKt.throttledClicks(aboutLink);
    ((ObservableSubscribeProxy) autoDisposeScope.observableScope().apply(aboutClicks))
        .subscribe(new EcdAboutConsumer(this, viewModel));

    final Store selectedEcd = viewModel.selectedEcd;
    // Only a non-null selected store is marked; the key embeds the store id so each store keeps
    // its own flag, and apply writes it asynchronously.
    if (selectedEcd != null) {
      final String key = context.getString(R.string.ecd_onboarding_key, selectedEcd.getStoreId());
      sharedPreferences.edit().putBoolean(key, true).apply();
    }
  }

  @Override
  public final void onTearDown() {
    // The null check lets teardown run when no snackbar was shown or after an earlier teardown
    // already cleared it.
    if (snackbar != null) {
      snackbar.dismiss();
      snackbar = null;
    }
  }
}
