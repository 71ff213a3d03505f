/*
 * Supplies an OfflineReaderDao by fetching an OfflineDatabase from dbProvider and passing it to
 * OfflineStorageModule.Companion.provideOfflineReaderDao. get() and the static method take the
 * same route, so both reject a null DAO.
 */
package com.stripe.offlinemode.dagger;

import javax.inject.Provider;

import com.stripe.offlinemode.storage.OfflineDatabase;
import com.stripe.offlinemode.storage.OfflineReaderDao;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class OfflineStorageModule_Companion_ProvideOfflineReaderDaoFactory implements Factory<OfflineReaderDao> {
  private final Provider<OfflineDatabase> dbProvider;

  public OfflineStorageModule_Companion_ProvideOfflineReaderDaoFactory(
      Provider<OfflineDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public OfflineReaderDao get() {
    // The database is fetched anew on each call, and no DAO is kept in this factory.
    return provideOfflineReaderDao(dbProvider.get());
  }

  public static OfflineStorageModule_Companion_ProvideOfflineReaderDaoFactory create(
      Provider<OfflineDatabase> dbProvider) {
    return new OfflineStorageModule_Companion_ProvideOfflineReaderDaoFactory(dbProvider);
  }

  public static OfflineReaderDao provideOfflineReaderDao(OfflineDatabase db) {
    OfflineReaderDao dao = OfflineStorageModule.Companion.provideOfflineReaderDao(db);
    // Throws a NullPointerException when the module returns null.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
