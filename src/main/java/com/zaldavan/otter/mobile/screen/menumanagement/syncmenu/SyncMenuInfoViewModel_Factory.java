package com.zaldavan.otter.mobile.screen.menumanagement.syncmenu;

import app.errors.ErrorCallback;

import g50.c_2;

import collect.view.f0_2;

import organization2.OrganizationRepository;

public final class SyncMenuInfoViewModel_Factory implements c_2<SyncMenuInfoViewModel> {
  /**
   * Each call builds a new view model from the given dependencies. Nothing is cached or shared
   * here.
   */
  public static SyncMenuInfoViewModel newInstance(OrganizationRepository repository,
      ErrorCallback errorCallback, f0_2 resources) {
    return new SyncMenuInfoViewModel(repository, errorCallback, resources);
  }
}
