/*
 * Produces the BbposPaymentCollectionListener by handing nine dependencies to
 * BbposPCListenerProviderModule. Construction stores the nine providers without resolving any of
 * them. On get, the payment and manual entry event receivers are wrapped in Lazy handles, six
 * dependencies are resolved immediately, and the connected reader is passed on as its raw
 * Provider. The listener therefore decides when, or whether, to obtain each of those three. The
 * static method then calls the module singleton and rejects a null listener. Because of this mix,
 * the receivers are not created when the listener is built, and the reader can be looked up again
 * at each use instead of being captured once.
 */
package com.stripe.core.bbpos.hardware.dagger;

import javax.inject.Provider;

import com.stripe.core.bbpos.hardware.BbposPaymentCollectionListener;
import com.stripe.core.bbpos.hardware.BbposReaderInfoFactory;
import com.stripe.core.bbpos.hardware.CardRemovalChecker;
import com.stripe.core.bbpos.hardware.discovery.BbposBluetoothDiscoveryFilter;
import com.stripe.core.hardware.Reader;
import com.stripe.core.hardware.emv.ConfigurationListener;
import com.stripe.core.hardware.paymentcollection.ManualEntryEventReceiver;
import com.stripe.core.hardware.paymentcollection.PaymentEventReceiver;
import com.stripe.core.hardware.status.ReaderStatusListener;
import com.stripe.core.logging.HealthLoggerBuilder;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import dagger.Lazy;
import dagger.internal.DoubleCheck;

public final class BbposPCListenerProviderModule_ProvideBbposPaymentCollectionListenerFactory implements Factory<BbposPaymentCollectionListener> {
  private final Provider<PaymentEventReceiver> paymentEventReceiverProvider;

  private final Provider<ManualEntryEventReceiver> manualEntryEventReceiverProvider;

  private final Provider<ConfigurationListener> configurationListenerProvider;

  private final Provider<ReaderStatusListener> readerStatusListenerProvider;

  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  private final Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider;

  private final Provider<BbposBluetoothDiscoveryFilter> discoveryFilterProvider;

  private final Provider<CardRemovalChecker> cardRemovalCheckerProvider;

  /**
   * Kept as a Provider and never resolved by this factory. It is passed through to the module
   * method exactly as received.
   */
  private final Provider<Reader> connectedReaderProvider;

  public BbposPCListenerProviderModule_ProvideBbposPaymentCollectionListenerFactory(
      Provider<PaymentEventReceiver> paymentEventReceiverProvider,
      Provider<ManualEntryEventReceiver> manualEntryEventReceiverProvider,
      Provider<ConfigurationListener> configurationListenerProvider,
      Provider<ReaderStatusListener> readerStatusListenerProvider,
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider,
      Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider,
      Provider<BbposBluetoothDiscoveryFilter> discoveryFilterProvider,
      Provider<CardRemovalChecker> cardRemovalCheckerProvider,
      Provider<Reader> connectedReaderProvider) {
    this.paymentEventReceiverProvider = paymentEventReceiverProvider;
    this.manualEntryEventReceiverProvider = manualEntryEventReceiverProvider;
    this.configurationListenerProvider = configurationListenerProvider;
    this.readerStatusListenerProvider = readerStatusListenerProvider;
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
    this.bbposReaderInfoFactoryProvider = bbposReaderInfoFactoryProvider;
    this.discoveryFilterProvider = discoveryFilterProvider;
    this.cardRemovalCheckerProvider = cardRemovalCheckerProvider;
    this.connectedReaderProvider = connectedReaderProvider;
  }

  public static BbposPCListenerProviderModule_ProvideBbposPaymentCollectionListenerFactory create(
      Provider<PaymentEventReceiver> paymentEventReceiverProvider,
      Provider<ManualEntryEventReceiver> manualEntryEventReceiverProvider,
      Provider<ConfigurationListener> configurationListenerProvider,
      Provider<ReaderStatusListener> readerStatusListenerProvider,
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider,
      Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider,
      Provider<BbposBluetoothDiscoveryFilter> discoveryFilterProvider,
      Provider<CardRemovalChecker> cardRemovalCheckerProvider,
      Provider<Reader> connectedReaderProvider) {
    return new BbposPCListenerProviderModule_ProvideBbposPaymentCollectionListenerFactory(paymentEventReceiverProvider, manualEntryEventReceiverProvider, configurationListenerProvider, readerStatusListenerProvider, healthLoggerBuilderProvider, bbposReaderInfoFactoryProvider, discoveryFilterProvider, cardRemovalCheckerProvider, connectedReaderProvider);
  }

  /**
   * The first two parameters are Lazy and the last is a Provider, so a direct caller must wrap
   * those three dependencies itself. The other six are plain, already-created instances.
   */
  public static BbposPaymentCollectionListener provideBbposPaymentCollectionListener(
      Lazy<PaymentEventReceiver> paymentEventReceiver,
      Lazy<ManualEntryEventReceiver> manualEntryEventReceiver,
      ConfigurationListener configurationListener, ReaderStatusListener readerStatusListener,
      HealthLoggerBuilder healthLoggerBuilder, BbposReaderInfoFactory bbposReaderInfoFactory,
      BbposBluetoothDiscoveryFilter discoveryFilter, CardRemovalChecker cardRemovalChecker,
      Provider<Reader> connectedReaderProvider) {
    BbposPaymentCollectionListener paymentCollectionListener = BbposPCListenerProviderModule.INSTANCE.provideBbposPaymentCollectionListener(paymentEventReceiver, manualEntryEventReceiver, configurationListener, readerStatusListener, healthLoggerBuilder, bbposReaderInfoFactory, discoveryFilter, cardRemovalChecker, connectedReaderProvider);
    // Throws NullPointerException on a null result from the module method.
    Preconditions.checkNotNullFromProvides(paymentCollectionListener);
    return paymentCollectionListener;
  }

  @Override
  public BbposPaymentCollectionListener get() {
    // DoubleCheck.lazy makes each receiver handle call its provider at most once and cache the
    // value. It locks so that concurrent first calls still share one instance. A new pair of Lazy
    // wrappers is made on every get, so the caching belongs to one listener and is not shared
    // across calls.
    return provideBbposPaymentCollectionListener(DoubleCheck.lazy(paymentEventReceiverProvider), DoubleCheck.lazy(manualEntryEventReceiverProvider), configurationListenerProvider.get(), readerStatusListenerProvider.get(), healthLoggerBuilderProvider.get(), bbposReaderInfoFactoryProvider.get(), discoveryFilterProvider.get(), cardRemovalCheckerProvider.get(), connectedReaderProvider);
  }
}
