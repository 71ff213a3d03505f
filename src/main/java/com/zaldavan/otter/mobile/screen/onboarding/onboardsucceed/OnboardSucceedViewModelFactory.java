/*
 * Builds a new OnboardSucceedViewModel on every call; it takes no arguments.
 */
package com.zaldavan.otter.mobile.screen.onboarding.onboardsucceed;

import dagger.internal.Factory;

public final class OnboardSucceedViewModelFactory {
  public static OnboardSucceedViewModel create() {
    return new OnboardSucceedViewModel();
  }
}
