package com.zaldavan.otter.mobile.screen.onboarding.entranceselection;

/**
 * Creates an empty view model. Its account data arrives later through bindArguments.
 */
public final class EntranceSelectionViewModelFactory implements dagger.internal.Factory {

  public static EntranceSelectionViewModel create() {
    return new EntranceSelectionViewModel();
  }
}
