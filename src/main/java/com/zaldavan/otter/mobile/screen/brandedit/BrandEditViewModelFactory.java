/*
 * Creates the edit screen's view model from a repository by calling its constructor.
 */
package com.zaldavan.otter.mobile.screen.brandedit;

import dagger.internal.Factory;

import organization2.OrganizationRepository;

public final class BrandEditViewModelFactory {

  public static BrandEditViewModel create(OrganizationRepository repository) {
    return new BrandEditViewModel(repository);
  }
}
