/*
 * Creates a fresh EntranceSelectionViewModel with no account bound yet.
 */
package com.zaldavan.otter.mobile.screen.onboarding.entranceselection;

public final class EntranceSelectionViewModelFactory {

  public static EntranceSelectionViewModel create() {
    return new EntranceSelectionViewModel();
  }
}
