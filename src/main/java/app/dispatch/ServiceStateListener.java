/*
 * Ties account events to the messaging providers. When login is required or the account becomes
 * unavailable, each ServiceState goes through MessagingFlowFunction kind 6, which stops started
 * services. On login, each state goes through kind 7, which starts it. Every callback builds a
 * fresh stream over the current map values, so states added between callbacks are picked up.
 */
package app.dispatch;

import auth.AccountStateObserver;
import auth.CSSAccountState;

import com.zaldavan.android.internal.messaging.MessagingManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.e0_2;
import io.reactivex.rxjava3.internal.operators.observable.y_2;

public final class ServiceStateListener implements AccountStateObserver.Listener {
  public final MessagingManager manager;

  public ServiceStateListener(MessagingManager manager) {
    this.manager = manager;
  }

  @Override
  public void onLoginRequired() {
    e0_2 stateStream = Observable.t(manager.serviceStatesByService.values());
    MessagingFlowFunction stopProvider = new MessagingFlowFunction(manager, 6);
    // The Disposable from subscribe() is not kept, so this pass cannot be cancelled from here.
    new y_2<>(stateStream, stopProvider).subscribe();
  }

  @Override
  public void onLoggedIn(CSSAccountState accountState) {
    e0_2 stateStream = Observable.t(manager.serviceStatesByService.values());
    MessagingFlowFunction startProvider = new MessagingFlowFunction(manager, 7);
    // Kind 7 has no started check, so repeated login callbacks call startService again for every
    // provider.
    new y_2<>(stateStream, startProvider).subscribe();
  }

  @Override
  public void onAccountUnavailable() {
    e0_2 stateStream = Observable.t(manager.serviceStatesByService.values());
    MessagingFlowFunction stopProvider = new MessagingFlowFunction(manager, 6);
    new y_2<>(stateStream, stopProvider).subscribe();
  }
}
