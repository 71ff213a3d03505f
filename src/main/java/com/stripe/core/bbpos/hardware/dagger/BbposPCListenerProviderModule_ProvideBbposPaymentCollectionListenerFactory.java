package com.stripe.core.bbpos.hardware.dagger;

import b60.a_2;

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

import g50.c_2;

import la.b_2;

/**
 * Factory for BbposPaymentCollectionListener. Only six of its nine dependencies are resolved when
 * get() runs. The two event receivers and the connected reader reach the module still wrapped.
 */
public final class BbposPCListenerProviderModule_ProvideBbposPaymentCollectionListenerFactory implements c_2<BbposPaymentCollectionListener> {
  private final a_2<PaymentEventReceiver> paymentEventReceiverProvider;

  private final a_2<ManualEntryEventReceiver> manualEntryEventReceiverProvider;

  private final a_2<ConfigurationListener> configurationListenerProvider;

  private final a_2<ReaderStatusListener> readerStatusListenerProvider;

  private final a_2<HealthLoggerBuilder> healthLoggerBuilderProvider;

  private final a_2<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider;

  private final a_2<BbposBluetoothDiscoveryFilter> discoveryFilterProvider;

  private final a_2<CardRemovalChecker> cardRemovalCheckerProvider;

  private final a_2<Reader> connectedReaderProvider;

  public BbposPCListenerProviderModule_ProvideBbposPaymentCollectionListenerFactory(
      a_2<PaymentEventReceiver> paymentEventReceiverProvider,
      a_2<ManualEntryEventReceiver> manualEntryEventReceiverProvider,
      a_2<ConfigurationListener> configurationListenerProvider,
      a_2<ReaderStatusListener> readerStatusListenerProvider,
      a_2<HealthLoggerBuilder> healthLoggerBuilderProvider,
      a_2<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider,
      a_2<BbposBluetoothDiscoveryFilter> discoveryFilterProvider,
      a_2<CardRemovalChecker> cardRemovalCheckerProvider,
      a_2<Reader> connectedReaderProvider) {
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
      a_2<PaymentEventReceiver> paymentEventReceiverProvider,
      a_2<ManualEntryEventReceiver> manualEntryEventReceiverProvider,
      a_2<ConfigurationListener> configurationListenerProvider,
      a_2<ReaderStatusListener> readerStatusListenerProvider,
      a_2<HealthLoggerBuilder> healthLoggerBuilderProvider,
      a_2<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider,
      a_2<BbposBluetoothDiscoveryFilter> discoveryFilterProvider,
      a_2<CardRemovalChecker> cardRemovalCheckerProvider,
      a_2<Reader> connectedReaderProvider) {
    return new BbposPCListenerProviderModule_ProvideBbposPaymentCollectionListenerFactory(paymentEventReceiverProvider, manualEntryEventReceiverProvider, configurationListenerProvider, readerStatusListenerProvider, healthLoggerBuilderProvider, bbposReaderInfoFactoryProvider, discoveryFilterProvider, cardRemovalCheckerProvider, connectedReaderProvider);
  }

  /**
   * The receivers arrive as x40.a_2 and the reader as a_2, not as instances. This method never
   * obtains them, so when they are looked up is decided by the module and the listener it returns.
   */
  public static BbposPaymentCollectionListener provideBbposPaymentCollectionListener(
      x40.a_2<PaymentEventReceiver> paymentEventReceiver,
      x40.a_2<ManualEntryEventReceiver> manualEntryEventReceiver,
      ConfigurationListener configurationListener, ReaderStatusListener readerStatusListener,
      HealthLoggerBuilder healthLoggerBuilder, BbposReaderInfoFactory bbposReaderInfoFactory,
      BbposBluetoothDiscoveryFilter discoveryFilter, CardRemovalChecker cardRemovalChecker,
      a_2<Reader> connectedReaderProvider) {
    BbposPaymentCollectionListener paymentCollectionListener = BbposPCListenerProviderModule.INSTANCE.provideBbposPaymentCollectionListener(paymentEventReceiver, manualEntryEventReceiver, configurationListener, readerStatusListener, healthLoggerBuilder, bbposReaderInfoFactory, discoveryFilter, cardRemovalChecker, connectedReaderProvider);
    // The listener passes through b_2.k before it is returned. Keep this call ahead of the return.
    b_2.k(paymentCollectionListener);
    return paymentCollectionListener;
  }

  @Override
  public BbposPaymentCollectionListener get() {
    // paymentEventReceiverProvider and manualEntryEventReceiverProvider go through g50.b_2.a
    // instead of get(), and connectedReaderProvider is forwarded as the same object held in the
    // field. The parameter types of provideBbposPaymentCollectionListener require these forms.
    // None of the three can be switched to get() here without also changing the module method.
    return provideBbposPaymentCollectionListener(g50.b_2.a(paymentEventReceiverProvider), g50.b_2.a(manualEntryEventReceiverProvider), configurationListenerProvider.get(), readerStatusListenerProvider.get(), healthLoggerBuilderProvider.get(), bbposReaderInfoFactoryProvider.get(), discoveryFilterProvider.get(), cardRemovalCheckerProvider.get(), connectedReaderProvider);
  }
}
