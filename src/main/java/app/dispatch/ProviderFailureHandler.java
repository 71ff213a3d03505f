/*
 * Error predicate for provider start and stop, built per ServiceState. It logs the failure, resets
 * the state's started relay and returns true for every throwable.
 */
package app.dispatch;

import com.zaldavan.android.internal.messaging.ServiceState;

import io.reactivex.rxjava3.functions.Predicate;

import timber.log.Timber;

public final class ProviderFailureHandler implements Predicate {
  public final int kind;
  public final ServiceState provider;

  // Any other kind handles a failed stop
  private static final int start = 0;

  public ProviderFailureHandler(ServiceState provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  @Override
  public boolean test(Object object) {
    Throwable throwable = (Throwable) object;
    switch (kind) {
      case start:
        {
          Timber.Forest forest = Timber.Forest;
          forest.tag("MessagingManager");
          forest.w(throwable, "Unable to start provider: %s", provider);
          // A failed start leaves the provider marked not started.
          provider.started.accept(false);
          return true;
        }
      default:
        {
          Timber.Forest forest = Timber.Forest;
          forest.tag("MessagingManager");
          forest.d(
              "Failed to stop provider. Ignored: %s",
              provider);
          // A failed stop leaves the provider marked started, so a later MessagingFlowFunction
          // kind 6 pass will attempt the stop again instead of skipping it.
          provider.started.accept(true);
          return true;
        }
    }
  }
}
