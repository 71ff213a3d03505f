/*
 * Builds the CardReaderDiscoveryPresenter for one CardReaderDiscoveryFragment from the services
 * that CloudPrintDependencies exposes. The constructor stores the parent and the fragment, then
 * wraps a CardReaderDiscoveryProvider in DoubleCheck. That provider reads both fields through its
 * owner only when get() runs, fetches and null-checks each dependency, and calls the presenter
 * constructor.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery;

import app.analytics.Analytics;
import app.cardreader2.CardReaderListener;
import app.di5.CloudPrintDependencies;
import app.network.UnifiedApiClient;
import app.permission.PermissionRequestor;
import app.stripe.StripeTokenProvider;
import dagger.internal.Preconditions;

public final class CardReaderDiscoveryComponent {

  public final CloudPrintDependencies parent;
  public final CardReaderDiscoveryFragment fragment;

  public CardReaderDiscoveryComponent(
    CloudPrintDependencies parent,
    CardReaderDiscoveryFragment fragment
  ) {
    this.fragment = fragment;
    this.parent = parent;
    // DoubleCheck memoizes the inner provider, so the first get() builds the presenter and every
    // later get() on this component returns that same instance.
    viewModelProvider = dagger.internal.DoubleCheck.provider(new CardReaderDiscoveryProvider<>(this));
  }

  /**
   * Assigned only in the constructor, so each component instance holds its own cached presenter.
   */
  public javax.inject.Provider<CardReaderDiscoveryPresenter>
    viewModelProvider;

  /**
   * get() casts the presenter to T unchecked, so this provider must only be used with T as
   * CardReaderDiscoveryPresenter.
   */
  public static final class CardReaderDiscoveryProvider<T> implements javax.inject.Provider<T> {

    public final CardReaderDiscoveryComponent owner;

    public CardReaderDiscoveryProvider(CardReaderDiscoveryComponent owner) {
      this.owner = owner;
    }

    @Override
    public final T get() {
      CardReaderDiscoveryFragment fragment = owner.fragment;
      CloudPrintDependencies parent = owner.parent;
      // The arguments below must follow the presenter constructor's order: fragment, token
      // provider, analytics, permission requestor, reader listener, API client.
      StripeTokenProvider tokenProvider = parent.getPrinterStatus();
      // checkNotNullFromComponent throws NullPointerException when the parent hands back null, so
      // a missing binding fails here rather than inside the presenter.
      Preconditions.checkNotNullFromComponent(tokenProvider);
      // The result of getEnvironment is cast, so a parent returning any other type fails with
      // ClassCastException before the null check.
      Analytics analytics = (Analytics) parent.getEnvironment();
      Preconditions.checkNotNullFromComponent(analytics);
      UnifiedApiClient apiClient = parent.getBackgroundScheduler();
      Preconditions.checkNotNullFromComponent(apiClient);
      CardReaderListener cardReaderListener = parent.getMetrics();
      Preconditions.checkNotNullFromComponent(cardReaderListener);
      PermissionRequestor permissionRequestor = parent.getRequestQueue();
      Preconditions.checkNotNullFromComponent(permissionRequestor);
      return (T)
        new CardReaderDiscoveryPresenter(
          fragment,
          tokenProvider,
          analytics,
          permissionRequestor,
          cardReaderListener,
          apiClient
        );
    }
  }
}
