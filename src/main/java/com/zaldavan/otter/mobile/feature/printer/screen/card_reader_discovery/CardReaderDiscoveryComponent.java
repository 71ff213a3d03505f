package com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery;

import app.analytics.Analytics;
import app.cardreader2.CardReaderListener;
import app.di5.CloudPrintDependencies;
import app.network.UnifiedApiClient;
import app.permission.PermissionRequestor;
import app.stripe.StripeTokenProvider;

/**
 * Wires the card reader discovery screen's presenter from the parent CloudPrintDependencies and
 * the fragment.
 */
public final class CardReaderDiscoveryComponent {

  public final CloudPrintDependencies parent;
  public final CardReaderDiscoveryFragment fragment;

  public CardReaderDiscoveryComponent(
    CloudPrintDependencies parent,
    CardReaderDiscoveryFragment fragment
  ) {
    this.fragment = fragment;
    this.parent = parent;
    viewModelProvider = g50.b_2.b(new CardReaderDiscoveryProvider<>(this));
  }

  public b60.a_2<CardReaderDiscoveryPresenter>
    viewModelProvider;

  /**
   * Builds a new presenter from the owner's fragment and the parent's dependencies each time get
   * runs.
   */
  public static final class CardReaderDiscoveryProvider<T> implements b60.a_2<T> {

    public final CardReaderDiscoveryComponent owner;

    public CardReaderDiscoveryProvider(CardReaderDiscoveryComponent owner) {
      this.owner = owner;
    }

    @Override
    public final T get() {
      CardReaderDiscoveryFragment fragment = owner.fragment;
      CloudPrintDependencies parent = owner.parent;
      // The arguments below must follow the presenter constructor's order: fragment, token
      // provider, analytics, API client, reader listener, permission requestor.
      StripeTokenProvider tokenProvider = parent.getPrinterStatus();
      la.b_2.j(tokenProvider);
      Analytics analytics = parent.getEnvironment();
      la.b_2.j(analytics);
      UnifiedApiClient apiClient = parent.getRequestQueue();
      la.b_2.j(apiClient);
      CardReaderListener cardReaderListener = parent.getMetrics();
      la.b_2.j(cardReaderListener);
      PermissionRequestor permissionRequestor = parent.getDefaultScheduler();
      la.b_2.j(permissionRequestor);
      // The cast is unchecked. It holds because the only shown instance is stored as
      // b60.a_2<CardReaderDiscoveryPresenter>.
      return (T)
        new CardReaderDiscoveryPresenter(
          fragment,
          tokenProvider,
          analytics,
          apiClient,
          cardReaderListener,
          permissionRequestor
        );
    }
  }
}
