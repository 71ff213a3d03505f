/*
 * Supplies the OfflineDatabase from an Android Context, which get() reads from contextProvider and
 * passes to OfflineStorageModule.Companion.provideOfflineDatabase. The DAO factories in this
 * package each take an OfflineDatabase provider as their input.
 */
package com.stripe.offlinemode.dagger;

import android.content.Context;

import javax.inject.Provider;

import com.stripe.offlinemode.storage.OfflineDatabase;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class OfflineStorageModule_Companion_ProvideOfflineDatabaseFactory implements Factory<OfflineDatabase> {
  private final Provider<Context> contextProvider;

  public OfflineStorageModule_Companion_ProvideOfflineDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OfflineDatabase get() {
    // The context provider is queried again on each call, and this factory caches nothing, so
    // every get() makes a new module call.
    return provideOfflineDatabase(contextProvider.get());
  }

  public static OfflineStorageModule_Companion_ProvideOfflineDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new OfflineStorageModule_Companion_ProvideOfflineDatabaseFactory(contextProvider);
  }

  public static OfflineDatabase provideOfflineDatabase(Context context) {
    OfflineDatabase database = OfflineStorageModule.Companion.provideOfflineDatabase(context);
    // A null database fails fast with a NullPointerException.
    Preconditions.checkNotNull(database);
    return database;
  }
}
