/*
 * Creates a new StoreSelectionViewModel on each call by passing the three dependencies straight to
 * its constructor, with no caching or checks.
 */
package com.zaldavan.otter.mobile.screen.onboarding.storeselection;

import auth.UserAccountManager;
import app.errors.ErrorCallback;
import organization2.OrganizationRepository;

public final class StoreSelectionViewModel_Factory {
  public static StoreSelectionViewModel newInstance(
      UserAccountManager userRepository,
      OrganizationRepository storeService,
      ErrorCallback errorReporter) {
    return new StoreSelectionViewModel(
        userRepository,
        storeService,
        errorReporter);
  }
}
