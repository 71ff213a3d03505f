package com.zaldavan.otter.mobile.screen.onboarding.onboardsupport;

import androidx.lifecycle.c0_2;

import dagger.internal.Factory;

public final class OnboardSupportViewModelFactory implements Factory {
  public static OnboardSupportViewModel create(c0_2 handle) {
    return new OnboardSupportViewModel(handle);
  }
}
