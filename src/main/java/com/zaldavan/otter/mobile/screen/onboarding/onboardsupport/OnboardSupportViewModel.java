/*
 * Holds the support screen's message and icon as LiveData. Both values are set from the navigation
 * arguments bundle.
 */
package com.zaldavan.otter.mobile.screen.onboarding.onboardsupport;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

import onboardsupport.OnboardSupportFragmentArgs;

public final class OnboardSupportViewModel extends LifecycleViewModel {
  /**
   * Stays null until bindArguments sets it.
   */
  public final MutableLiveData<String> message = new MutableLiveData<>();
  public final MutableLiveData<Integer> iconResId = new MutableLiveData<>();

  /**
   * The handle is accepted but not stored.
   */
  public OnboardSupportViewModel(SavedStateHandle handle) {
  }

  @Override
  public final void bindArguments(Bundle rawArgs, boolean forcePopulate) {
    // With a null bundle or a false flag, both values stay as they are.
    if (forcePopulate && rawArgs != null) {
      OnboardSupportFragmentArgs args = OnboardSupportFragmentArgs.fromBundle(rawArgs);

      // setValue must be called on the main thread, as LiveData requires.
      message.setValue(args.getMessage());
      iconResId.setValue(args.getIconResId());
    }
  }
}
