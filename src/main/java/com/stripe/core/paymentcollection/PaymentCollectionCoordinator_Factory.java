/*
 * Assembles a PaymentCollectionCoordinator for Dagger from eight dependencies: a PaymentCollector,
 * a CoroutineDispatcher, a SettingsRepository, a list of supported language strings, EventLoggers,
 * a TransactionRepository, a PaymentCollectionContext factory and PlatformDeviceInfo. Each one is
 * held as a provider and read only when get runs, in that fixed order, before newInstance calls
 * the coordinator's constructor with the values in the same order. create and the constructor only
 * store the providers.
 */
package com.stripe.core.paymentcollection;

import javax.inject.Provider;

import com.stripe.core.device.PlatformDeviceInfo;
import com.stripe.core.hardware.paymentcollection.PaymentCollector;
import com.stripe.core.paymentcollection.metrics.EventLoggers;
import com.stripe.core.transaction.SettingsRepository;
import com.stripe.core.transaction.TransactionRepository;

import dagger.internal.Factory;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PaymentCollectionCoordinator_Factory implements Factory<PaymentCollectionCoordinator> {
  private final Provider<PaymentCollector> paymentCollectorProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * A plain List<String> binding, passed to the coordinator by reference, so whatever list the
   * provider returns, empty included, reaches it without any check or change in this class.
   */
  private final Provider<List<String>> supportedLanguagesProvider;

  private final Provider<EventLoggers> eventLoggersProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  /**
   * Supplies the factory the coordinator uses to create PaymentCollectionContext objects. A
   * provider from PaymentCollectionCoordinator_PaymentCollectionContext_Factory_Impl.create fits
   * this type and hands back one shared Impl.
   */
  private final Provider<PaymentCollectionCoordinator.PaymentCollectionContext.Factory> paymentCollectionContextFactoryProvider;

  private final Provider<PlatformDeviceInfo> platformDeviceInfoProvider;

  public PaymentCollectionCoordinator_Factory(Provider<PaymentCollector> paymentCollectorProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<List<String>> supportedLanguagesProvider,
      Provider<EventLoggers> eventLoggersProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<PaymentCollectionCoordinator.PaymentCollectionContext.Factory> paymentCollectionContextFactoryProvider,
      Provider<PlatformDeviceInfo> platformDeviceInfoProvider) {
    this.paymentCollectorProvider = paymentCollectorProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.supportedLanguagesProvider = supportedLanguagesProvider;
    this.eventLoggersProvider = eventLoggersProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.paymentCollectionContextFactoryProvider = paymentCollectionContextFactoryProvider;
    this.platformDeviceInfoProvider = platformDeviceInfoProvider;
  }

  @Override
  public PaymentCollectionCoordinator get() {
    // All eight providers are queried on every call, so a new coordinator is built each time, and
    // any sharing of its dependencies comes from the providers' own scoping. Providers are read
    // left to right, which matters only if resolving one has side effects.
    return newInstance(paymentCollectorProvider.get(), coroutineDispatcherProvider.get(), settingsRepositoryProvider.get(), supportedLanguagesProvider.get(), eventLoggersProvider.get(), transactionRepositoryProvider.get(), paymentCollectionContextFactoryProvider.get(), platformDeviceInfoProvider.get());
  }

  public static PaymentCollectionCoordinator_Factory create(
      Provider<PaymentCollector> paymentCollectorProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<List<String>> supportedLanguagesProvider,
      Provider<EventLoggers> eventLoggersProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<PaymentCollectionCoordinator.PaymentCollectionContext.Factory> paymentCollectionContextFactoryProvider,
      Provider<PlatformDeviceInfo> platformDeviceInfoProvider) {
    return new PaymentCollectionCoordinator_Factory(paymentCollectorProvider, coroutineDispatcherProvider, settingsRepositoryProvider, supportedLanguagesProvider, eventLoggersProvider, transactionRepositoryProvider, paymentCollectionContextFactoryProvider, platformDeviceInfoProvider);
  }

  public static PaymentCollectionCoordinator newInstance(PaymentCollector paymentCollector,
      CoroutineDispatcher coroutineDispatcher, SettingsRepository settingsRepository,
      List<String> supportedLanguages, EventLoggers eventLoggers,
      TransactionRepository transactionRepository,
      PaymentCollectionCoordinator.PaymentCollectionContext.Factory paymentCollectionContextFactory,
      PlatformDeviceInfo platformDeviceInfo) {
    // Every parameter has a distinct type, so reordering these positional arguments fails to
    // compile instead of sending a value to the wrong parameter.
    return new PaymentCollectionCoordinator(paymentCollector, coroutineDispatcher, settingsRepository, supportedLanguages, eventLoggers, transactionRepository, paymentCollectionContextFactory, platformDeviceInfo);
  }
}
