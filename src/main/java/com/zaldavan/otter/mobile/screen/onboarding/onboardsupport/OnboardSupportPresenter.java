package com.zaldavan.otter.mobile.screen.onboarding.onboardsupport;

import androidx.viewbinding.ViewBinding;

import app.ui.binding2.FragmentOnboardSupportBinding;
import app.errors.ErrorCallback;
import app.facility.ResultMapper;
import app.support.ChatHelper;
import app.print.workflow.MappingFunction;

import autodispose2.ObservableSubscribeProxy;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.valrerio.otter_merchant.R;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.s0_2;

import java.util.Objects;

import onboardsupport.OnboardSupportConsumer;

import view2.ViewClicksKt;

public final class OnboardSupportPresenter extends ScreenPresenter {

  public final ErrorCallback dependencies;

  public OnboardSupportPresenter(OnboardSupportFragment fragment, ErrorCallback dependencies) {
    super(fragment);

    this.dependencies = dependencies;
  }

  @Override
  public final void present(LifecycleViewModel vm, ViewBinding vb, AutoDisposeScope autoDisposeScope) {
    OnboardSupportViewModel viewModel = (OnboardSupportViewModel) vm;
    FragmentOnboardSupportBinding binding = (FragmentOnboardSupportBinding) vb;

    // The message argument passes through nullToEmpty before it is formatted into
    // onboarding_support_primary.
    String message = context.getString(R.string.onboarding_support_primary,
            ChatHelper.nullToEmpty(viewModel.message.d()));
    binding.textViewPrimary.setText(message);

    // The logo changes only when an icon ID was supplied; otherwise the image from the layout
    // stays.
    if (viewModel.iconResId.d() != null) {
      int iconResId = viewModel.iconResId.d();
      binding.imageViewServiceLogo.setImageResource(iconResId);
    }

    // Close clicks are throttled and go to consumer variant 0, which is disposed with the scope.
    Observable closeClicks = ViewClicksKt.throttledClicks(binding.imageViewClose);
    ((ObservableSubscribeProxy) autoDisposeScope.observableScope().apply(closeClicks))
        .subscribe(new OnboardSupportConsumer(this, 0));

    // Primary clicks pass through three stages in a fixed order: ResultMapper, then
    // MappingFunction 9, then MappingFunction 10. The results go to consumer variant 1.
    Observable primaryClicks = ViewClicksKt.throttledClicks(binding.primaryButton);
    ResultMapper resultMapper = new ResultMapper(10, this);
    ObservableMap mapped = new ObservableMap<>(primaryClicks, resultMapper);
    MappingFunction firstFunction = new MappingFunction(9);
    ObservableMap mappedAgain = new ObservableMap<>(mapped, firstFunction);
    MappingFunction secondFunction = new MappingFunction(10);
    s0_2 supportResults = new s0_2<>(mappedAgain, secondFunction);
    Objects.requireNonNull(supportResults, "source is null");
    ((ObservableSubscribeProxy) autoDisposeScope.observableScope().apply(supportResults))
        .subscribe(new OnboardSupportConsumer(this, 1));
  }
}
