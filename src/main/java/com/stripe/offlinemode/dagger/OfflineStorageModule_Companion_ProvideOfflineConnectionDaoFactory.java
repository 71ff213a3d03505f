/*
 * Supplies an OfflineConnectionDao by reading an OfflineDatabase from dbProvider and passing it to
 * OfflineStorageModule.Companion.provideOfflineConnectionDao. get() and the static method share
 * that one path, so a DAO obtained either way has passed the same null check.
 */
package com.stripe.offlinemode.dagger;

import javax.inject.Provider;

import com.stripe.offlinemode.storage.OfflineConnectionDao;
import com.stripe.offlinemode.storage.OfflineDatabase;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class OfflineStorageModule_Companion_ProvideOfflineConnectionDaoFactory implements Factory<OfflineConnectionDao> {
  private final Provider<OfflineDatabase> dbProvider;

  public OfflineStorageModule_Companion_ProvideOfflineConnectionDaoFactory(
      Provider<OfflineDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public OfflineConnectionDao get() {
    // dbProvider is asked for the database on every call, so the factory keeps no state besides
    // the provider.
    return provideOfflineConnectionDao(dbProvider.get());
  }

  public static OfflineStorageModule_Companion_ProvideOfflineConnectionDaoFactory create(
      Provider<OfflineDatabase> dbProvider) {
    return new OfflineStorageModule_Companion_ProvideOfflineConnectionDaoFactory(dbProvider);
  }

  public static OfflineConnectionDao provideOfflineConnectionDao(OfflineDatabase db) {
    OfflineConnectionDao dao = OfflineStorageModule.Companion.provideOfflineConnectionDao(db);
    // A null from the module stops here with a NullPointerException.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
