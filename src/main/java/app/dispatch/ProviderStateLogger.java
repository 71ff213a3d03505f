/*
 * Success action for provider start and stop. It logs the outcome and pushes the new running flag
 * into the ServiceState's started relay: true for kind 0 and false for any other kind.
 */
package app.dispatch;

import com.zaldavan.android.internal.messaging.ServiceState;

import io.reactivex.rxjava3.functions.Action;

import timber.log.Timber;

public final class ProviderStateLogger implements Action {
  public final int kind;
  public final ServiceState provider;

  // Any other kind logs a stopped provider
  private static final int start = 0;

  public ProviderStateLogger(ServiceState provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  @Override
  public void run() {
    switch (kind) {
      case start:
        {
          Timber.Forest forest = Timber.Forest;
          forest.tag("MessagingManager");
          forest.d("Successfully started provider: %s", provider);
          // Once true, MessagingFlowFunction kind 6 will attempt to stop this provider rather than
          // skip it.
          provider.started.accept(true);
          return;
        }
      default:
        {
          Timber.Forest forest = Timber.Forest;
          forest.tag("MessagingManager");
          forest.d("Successfully stopped provider: %s", provider);
          provider.started.accept(false);
          return;
        }
    }
  }
}
