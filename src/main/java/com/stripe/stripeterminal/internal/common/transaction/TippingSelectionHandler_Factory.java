/*
 * Builds TippingSelectionHandler objects from three Providers: a reader controller, a transaction
 * repository and a settings repository. The providers are stored when the factory is built and are
 * read only inside get(), so each dependency is resolved when a handler is requested and not
 * before. create() builds a new factory around the providers, and newInstance() takes all three
 * values already resolved.
 */
package com.stripe.stripeterminal.internal.common.transaction;

import javax.inject.Provider;

import com.stripe.core.hardware.ReaderController;
import com.stripe.core.transaction.SettingsRepository;
import com.stripe.core.transaction.TransactionRepository;

import dagger.internal.Factory;

public final class TippingSelectionHandler_Factory implements Factory<TippingSelectionHandler> {
  private final Provider<ReaderController> readerControllerProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public TippingSelectionHandler_Factory(Provider<ReaderController> readerControllerProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.readerControllerProvider = readerControllerProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public TippingSelectionHandler get() {
    // Reads all three providers, in constructor order, and builds a new handler on every call;
    // because the three parameter types differ, a mismatched order would not compile.
    return newInstance(readerControllerProvider.get(), transactionRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static TippingSelectionHandler_Factory create(
      Provider<ReaderController> readerControllerProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    // Returns a new factory on each call, unlike the shared factory objects used by the
    // no-argument handlers in this package.
    return new TippingSelectionHandler_Factory(readerControllerProvider, transactionRepositoryProvider, settingsRepositoryProvider);
  }

  public static TippingSelectionHandler newInstance(ReaderController readerController,
      TransactionRepository transactionRepository, SettingsRepository settingsRepository) {
    // The argument order matches TippingSelectionHandler's constructor, so any change to that
    // constructor must also be made here and in get().
    return new TippingSelectionHandler(readerController, transactionRepository, settingsRepository);
  }
}
