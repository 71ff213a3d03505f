package com.zaldavan.otter.mobile.screen.onboarding.onboardsucceed;

import g50.c_2;

public final class OnboardSucceedViewModelFactory implements c_2 {
  /**
   * Returns an empty view model; pairStoreAccount stays null until bindArguments fills it.
   */
  public static OnboardSucceedViewModel create() {
    return new OnboardSucceedViewModel();
  }
}
