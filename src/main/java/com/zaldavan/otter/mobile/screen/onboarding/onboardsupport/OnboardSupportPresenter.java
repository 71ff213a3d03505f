/*
 * Fills the onboarding support screen from its view model. The message is formatted into the
 * primary text, and the optional service icon is shown in the logo view. Two throttled click
 * streams are bound to the given scope. The close icon goes back. The primary button opens the
 * phone dialer on the support number. Both subscriptions end when the scope is disposed.
 */
package com.zaldavan.otter.mobile.screen.onboarding.onboardsupport;

import androidx.viewbinding.ViewBinding;

import app.ui.binding2.FragmentOnboardSupportBinding;
import app.errors.ErrorCallback;
import app.torverix.PhoneUtils;

import autodispose2.ObservableSubscribeProxy;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.valrerio.otter_merchant.R;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.core.Observable;

import java.util.Objects;

import com.google.common.base.Strings;

import view2.ViewClicksKt;

public final class OnboardSupportPresenter extends ScreenPresenter {

  /**
   * Kept from construction; present does not read it.
   */
  public final ErrorCallback dependencies;

  public OnboardSupportPresenter(OnboardSupportFragment fragment, ErrorCallback dependencies) {
    super(fragment);

    this.dependencies = dependencies;
  }

  @Override
  public final void present(LifecycleViewModel vm, ViewBinding vb, AutoDisposeScope autoDisposeScope) {
    OnboardSupportViewModel viewModel = (OnboardSupportViewModel) vm;
    FragmentOnboardSupportBinding binding = (FragmentOnboardSupportBinding) vb;

    // A null message becomes an empty string, so the format argument is never null.
    String message = context.getString(R.string.onboarding_support_primary,
            Strings.nullToEmpty(viewModel.message.getValue()));
    binding.textViewPrimary.setText(message);

    // With no icon value, the logo view keeps whatever image the layout gives it.
    if (viewModel.iconResId.getValue() != null) {
      // Unboxing is safe here only because the value was just checked as non-null.
      int iconResId = viewModel.iconResId.getValue();
      binding.imageViewServiceLogo.setImageResource(iconResId);
    }

    // Close clicks are throttled and go back, disposed with the scope.
    Observable closeClicks = ViewClicksKt.throttledClicks(binding.imageViewClose);
    ((ObservableSubscribeProxy) autoDisposeScope.observableScope().apply(closeClicks))
        .subscribe(o -> navigator.dispatchBack());

    // Primary clicks open the dialer on the support number.
    Observable primaryClicks = ViewClicksKt.throttledClicks(binding.primaryButton);
    // The mapping function dials as a side effect and passes each click through unchanged.
    ObservableMap supportResults = new ObservableMap<>(primaryClicks, click -> {
      PhoneUtils.INSTANCE.dial(context, context.getString(R.string.support_number));
      return click;
    });
    // Without the subscription, the mapping function never runs and no dial happens.
    Objects.requireNonNull(supportResults, "source is null");
    ((ObservableSubscribeProxy) autoDisposeScope.observableScope().apply(supportResults))
        .subscribe();
  }
}
