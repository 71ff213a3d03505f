package customerservice;

import android.content.Context;

import autodispose2.ObservableSubscribeProxy;

import com.zaldavan.internal.android.arch.AutoDisposeScope;

import app.print.cloud.DispatchConsumer;

import io.reactivex.rxjava3.internal.operators.observable.g1;

import com.google.common.collect.ImmutableMap;

import auth.UserAccountManager;

import analytics.AnalyticsTracker;

import sdk.init.ChatSdk;

public final class CustomerServiceTracker {

  /**
   * Logs the click before subscribing, so the event is recorded even if the user-state stream
   * never emits. The subscription is bound to autoDisposeScope and ends with it.
   */
  public static void trackCustomerServiceClick(
      Context context,
      AutoDisposeScope autoDisposeScope,
      ChatSdk chatSdk,
      UserAccountManager accountManager,
      AnalyticsTracker analyticsTracker,
      String pageName) {
    analyticsTracker.trackVersionedEvent(
        "customer_service_clicked", ImmutableMap.of("page_name", pageName));

    g1 userState = accountManager.observeUserState().F(1L);

    ((ObservableSubscribeProxy) autoDisposeScope.observableScope().c(userState))
        .subscribe(new DispatchConsumer(2, analyticsTracker, chatSdk, context));
  }
}
