/*
 * Creates an EcdTrialViewModel by passing the account manager, config store, ECD repository and
 * organization repository unchanged to its constructor.
 */
package com.zaldavan.otter.mobile.screen.onboarding.ecdtrial;

import auth.UserAccountManager;

import belnovel.ConfigStore;


import app.facility.EcdRepository;

import organization2.OrganizationRepository;

public final class EcdTrialViewModelFactory {

  public static EcdTrialViewModel create(UserAccountManager cssAccountManager,
      ConfigStore configStore, EcdRepository ecdRepository,
      OrganizationRepository organizationRepository) {
    return new EcdTrialViewModel(cssAccountManager, configStore, ecdRepository, organizationRepository);
  }
}
