/*
 * Builds an ExtStoreIdInputViewModel, passing the SavedStateHandle through to its constructor.
 */
package com.zaldavan.otter.mobile.screen.onboarding.extstoreidinput;

import androidx.lifecycle.SavedStateHandle;

public final class ExtStoreIdInputViewModelFactory {

  public static ExtStoreIdInputViewModel create(SavedStateHandle savedStateHandle) {
    return new ExtStoreIdInputViewModel(savedStateHandle);
  }
}
