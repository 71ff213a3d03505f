/*
 * Assembles DefaultOfflineRepository for Dagger from eleven dependencies. These are three DAOs for
 * readers, connections and payment intent requests, a matching cipher for each, a request helper,
 * a coroutine dispatcher, a key-value store, a clock, and a health logger typed to the offline
 * domain's discrete scope. The factory only keeps providers. Nothing is resolved until get, which
 * pulls one value from each provider and passes them through newInstance to the repository
 * constructor. The constructor, create and newInstance all take the dependencies in the same
 * order, so adding one means changing the fields, every signature and every call site together.
 */
package com.stripe.offlinemode.storage;

import javax.inject.Provider;

import com.stripe.core.logging.HealthLogger;
import com.stripe.core.time.Clock;
import com.stripe.offlinemode.cipher.OfflineConnectionCipher;
import com.stripe.offlinemode.cipher.OfflinePaymentIntentRequestCipher;
import com.stripe.offlinemode.cipher.OfflineReaderCipher;
import com.stripe.offlinemode.helpers.OfflineRequestHelper;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultOfflineRepository_Factory implements Factory<DefaultOfflineRepository> {
  /**
   * There are three DAO providers, one per stored entity kind. Each pairs with the cipher provider
   * for the same entity below.
   */
  private final Provider<OfflineReaderDao> offlineReaderDaoProvider;

  private final Provider<OfflineConnectionDao> offlineConnectionDaoProvider;

  private final Provider<OfflinePaymentIntentRequestDao> offlinePaymentIntentRequestDaoProvider;

  /**
   * The cipher fields follow the same reader, connection, payment intent order as the DAO fields.
   */
  private final Provider<OfflineReaderCipher> offlineReaderCipherProvider;

  private final Provider<OfflineConnectionCipher> offlineConnectionCipherProvider;

  private final Provider<OfflinePaymentIntentRequestCipher> offlinePaymentIntentRequestCipherProvider;

  private final Provider<OfflineRequestHelper> offlineRequestHelperProvider;

  /**
   * The repository receives a plain CoroutineDispatcher. Which threads it runs on is set by the
   * binding that supplies it.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<OfflineKeyValueStore> offlineKeyValueStoreProvider;

  /**
   * The time source reaches the repository as an injected Clock binding.
   */
  private final Provider<Clock> clockProvider;

  /**
   * Dagger matches this binding on the full generic type. The logger binding must therefore name
   * OfflineDomain, DiscreteScope and both builders exactly as written here, or it will not
   * resolve.
   */
  private final Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>> discreteLoggerProvider;

  /**
   * Stores the providers only. No provider is called here, so building the factory creates none of
   * the dependencies.
   */
  public DefaultOfflineRepository_Factory(
      Provider<OfflineReaderDao> offlineReaderDaoProvider,
      Provider<OfflineConnectionDao> offlineConnectionDaoProvider,
      Provider<OfflinePaymentIntentRequestDao> offlinePaymentIntentRequestDaoProvider,
      Provider<OfflineReaderCipher> offlineReaderCipherProvider,
      Provider<OfflineConnectionCipher> offlineConnectionCipherProvider,
      Provider<OfflinePaymentIntentRequestCipher> offlinePaymentIntentRequestCipherProvider,
      Provider<OfflineRequestHelper> offlineRequestHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OfflineKeyValueStore> offlineKeyValueStoreProvider, Provider<Clock> clockProvider,
      Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>> discreteLoggerProvider) {
    this.offlineReaderDaoProvider = offlineReaderDaoProvider;
    this.offlineConnectionDaoProvider = offlineConnectionDaoProvider;
    this.offlinePaymentIntentRequestDaoProvider = offlinePaymentIntentRequestDaoProvider;
    this.offlineReaderCipherProvider = offlineReaderCipherProvider;
    this.offlineConnectionCipherProvider = offlineConnectionCipherProvider;
    this.offlinePaymentIntentRequestCipherProvider = offlinePaymentIntentRequestCipherProvider;
    this.offlineRequestHelperProvider = offlineRequestHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.offlineKeyValueStoreProvider = offlineKeyValueStoreProvider;
    this.clockProvider = clockProvider;
    this.discreteLoggerProvider = discreteLoggerProvider;
  }

  @Override
  public DefaultOfflineRepository get() {
    // Resolves all eleven providers on every call, in the same order as the newInstance
    // parameters. Whether two repositories from this factory share a DAO or cipher depends on how
    // that provider is scoped.
    return newInstance(offlineReaderDaoProvider.get(), offlineConnectionDaoProvider.get(), offlinePaymentIntentRequestDaoProvider.get(), offlineReaderCipherProvider.get(), offlineConnectionCipherProvider.get(), offlinePaymentIntentRequestCipherProvider.get(), offlineRequestHelperProvider.get(), dispatcherProvider.get(), offlineKeyValueStoreProvider.get(), clockProvider.get(), discreteLoggerProvider.get());
  }

  /**
   * Static entry point. It has the same effect as calling the constructor with identical
   * arguments.
   */
  public static DefaultOfflineRepository_Factory create(
      Provider<OfflineReaderDao> offlineReaderDaoProvider,
      Provider<OfflineConnectionDao> offlineConnectionDaoProvider,
      Provider<OfflinePaymentIntentRequestDao> offlinePaymentIntentRequestDaoProvider,
      Provider<OfflineReaderCipher> offlineReaderCipherProvider,
      Provider<OfflineConnectionCipher> offlineConnectionCipherProvider,
      Provider<OfflinePaymentIntentRequestCipher> offlinePaymentIntentRequestCipherProvider,
      Provider<OfflineRequestHelper> offlineRequestHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OfflineKeyValueStore> offlineKeyValueStoreProvider, Provider<Clock> clockProvider,
      Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>> discreteLoggerProvider) {
    return new DefaultOfflineRepository_Factory(offlineReaderDaoProvider, offlineConnectionDaoProvider, offlinePaymentIntentRequestDaoProvider, offlineReaderCipherProvider, offlineConnectionCipherProvider, offlinePaymentIntentRequestCipherProvider, offlineRequestHelperProvider, dispatcherProvider, offlineKeyValueStoreProvider, clockProvider, discreteLoggerProvider);
  }

  /**
   * Builds the repository from resolved values. The parameter order here must mirror the
   * DefaultOfflineRepository constructor, because only positions link the two.
   */
  public static DefaultOfflineRepository newInstance(OfflineReaderDao offlineReaderDao,
      OfflineConnectionDao offlineConnectionDao,
      OfflinePaymentIntentRequestDao offlinePaymentIntentRequestDao,
      OfflineReaderCipher offlineReaderCipher,
      OfflineConnectionCipher offlineConnectionCipher,
      OfflinePaymentIntentRequestCipher offlinePaymentIntentRequestCipher,
      OfflineRequestHelper offlineRequestHelper, CoroutineDispatcher dispatcher,
      OfflineKeyValueStore offlineKeyValueStore, Clock clock,
      HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder> discreteLogger) {
    return new DefaultOfflineRepository(offlineReaderDao, offlineConnectionDao, offlinePaymentIntentRequestDao, offlineReaderCipher, offlineConnectionCipher, offlinePaymentIntentRequestCipher, offlineRequestHelper, dispatcher, offlineKeyValueStore, clock, discreteLogger);
  }
}
