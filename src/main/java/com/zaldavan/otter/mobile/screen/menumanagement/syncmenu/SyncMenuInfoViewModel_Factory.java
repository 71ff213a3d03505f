/*
 * Builds a SyncMenuInfoViewModel from its repository, error callback and resources map by direct
 * construction, so each call returns a new instance.
 */
package com.zaldavan.otter.mobile.screen.menumanagement.syncmenu;

import app.errors.ErrorCallback;

import dagger.internal.Factory;

import com.google.common.collect.ImmutableMap;

import organization2.OrganizationRepository;

public final class SyncMenuInfoViewModel_Factory {
  public static SyncMenuInfoViewModel newInstance(OrganizationRepository repository,
      ErrorCallback errorCallback, ImmutableMap resources) {
    return new SyncMenuInfoViewModel(repository, errorCallback, resources);
  }
}
