package com.zaldavan.otter.mobile.screen.onboarding.onboardsupport;

import android.os.Bundle;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.w_2;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

import onboardsupport.OnboardSupportFragmentArgs;

/**
 * Holds the support message and service icon passed in as navigation arguments.
 */
public final class OnboardSupportViewModel extends LifecycleViewModel {
  public final w_2<String> message = new w_2<>();
  public final w_2<Integer> iconResId = new w_2<>();

  public OnboardSupportViewModel(c0_2 handle) {
  }

  @Override
  public final void bindArguments(Bundle rawArgs, boolean forcePopulate) {
    // Arguments are copied only when forcePopulate is set and a bundle exists; otherwise both
    // fields keep their current values.
    if (forcePopulate && rawArgs != null) {
      OnboardSupportFragmentArgs args = OnboardSupportFragmentArgs.fromBundle(rawArgs);

      message.j(args.getMessage());
      iconResId.j(args.getIconResId());
    }
  }
}
