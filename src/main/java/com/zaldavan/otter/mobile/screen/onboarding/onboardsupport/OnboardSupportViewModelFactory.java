/*
 * Builds a new OnboardSupportViewModel on every call, passing the given SavedStateHandle to its
 * constructor.
 */
package com.zaldavan.otter.mobile.screen.onboarding.onboardsupport;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

public final class OnboardSupportViewModelFactory {
  public static OnboardSupportViewModel create(SavedStateHandle handle) {
    return new OnboardSupportViewModel(handle);
  }
}
