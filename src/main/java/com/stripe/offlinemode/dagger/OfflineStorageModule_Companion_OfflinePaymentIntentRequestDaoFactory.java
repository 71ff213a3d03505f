/*
 * Supplies an OfflinePaymentIntentRequestDao by getting an OfflineDatabase from its provider and
 * passing it to OfflineStorageModule.Companion. The instance get() path and the static
 * offlinePaymentIntentRequestDao path end in the same module call, so both apply the same null
 * check.
 */
package com.stripe.offlinemode.dagger;

import javax.inject.Provider;

import com.stripe.offlinemode.storage.OfflineDatabase;
import com.stripe.offlinemode.storage.OfflinePaymentIntentRequestDao;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class OfflineStorageModule_Companion_OfflinePaymentIntentRequestDaoFactory implements Factory<OfflinePaymentIntentRequestDao> {
  private final Provider<OfflineDatabase> dbProvider;

  public OfflineStorageModule_Companion_OfflinePaymentIntentRequestDaoFactory(
      Provider<OfflineDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public OfflinePaymentIntentRequestDao get() {
    // The database is requested from dbProvider on each call, and this factory caches no DAO.
    return offlinePaymentIntentRequestDao(dbProvider.get());
  }

  public static OfflineStorageModule_Companion_OfflinePaymentIntentRequestDaoFactory create(
      Provider<OfflineDatabase> dbProvider) {
    return new OfflineStorageModule_Companion_OfflinePaymentIntentRequestDaoFactory(dbProvider);
  }

  public static OfflinePaymentIntentRequestDao offlinePaymentIntentRequestDao(
      OfflineDatabase db) {
    OfflinePaymentIntentRequestDao dao = OfflineStorageModule.Companion.offlinePaymentIntentRequestDao(db);
    // A null DAO is rejected with a NullPointerException.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
