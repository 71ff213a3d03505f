package com.zaldavan.otter.mobile.screen.onboarding.onboardsupport;

import androidx.lifecycle.c0_2;

import g50.c_2;

public final class OnboardSupportViewModelFactory implements c_2 {
  public static OnboardSupportViewModel create(c0_2 handle) {
    return new OnboardSupportViewModel(handle);
  }
}
