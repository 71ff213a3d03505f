/*
 * Handles the user's answer on the store authorization step by recording analytics and, if asked,
 * opening a web view. Action 0 sends a "confirm" event and an "onboard_authorize" page event with
 * result success. Any other action sends a "cancel" event and the page event with result failure
 * plus a "user_canceled" exception. Both branches then open the destination in the presenter's web
 * view when navigateAfter is set. The emitted item is ignored, so only the action code fixed at
 * construction decides the branch.
 */
package app.onboarding.auth;

import app.analytics.setup.AnalyticsUtils;
import analytics.CssBelnoVel;

import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData;
import com.zaldavan.otter.mobile.screen.onboarding.syncstoreinfo.SyncStoreInfoPresenter;

import io.reactivex.rxjava3.functions.Consumer;

import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.Map;

public final class SyncStoreAuthorizeConsumer implements Consumer {
  public final SyncStoreInfoPresenter screen;
  public final PairStoreAccountData accountData;
  public final CssBelnoVel tracker;
  /**
   * When true, the destination is opened after tracking, in both branches alike.
   */
  public final boolean navigateAfter;
  public final String destination;
  /**
   * Picks the branch in accept: 0 for confirm, any other value for cancel.
   */
  public final int action;

  public SyncStoreAuthorizeConsumer(
      SyncStoreInfoPresenter screen,
      CssBelnoVel tracker,
      PairStoreAccountData accountData,
      boolean navigateAfter,
      String destination,
      int action)
  {
    this.action = action;

    this.screen = screen;
    this.tracker = tracker;
    this.accountData = accountData;
    this.navigateAfter = navigateAfter;
    this.destination = destination;
  }

  // Action 0 tracks a confirmation, any other action a cancellation.
  @Override
  public final void accept(Object e) {
    String destination;
    boolean navigateAfter;
    PairStoreAccountData accountData;
    CssBelnoVel tracker;
    SyncStoreInfoPresenter screen;
    switch (this.action) {
      case 0:
        destination = this.destination;
        navigateAfter = this.navigateAfter;
        accountData = this.accountData;
        tracker = this.tracker;
        screen = this.screen;
        // The type event goes to the injected tracker, while the page event below goes to the
        // presenter's own eventTracker field.
        AnalyticsUtils.sendEvent(tracker, ImmutableMap.of("type", "confirm"), accountData);
        Map<String, String> actionResult = Collections.singletonMap("result", "success");
        AnalyticsUtils.trackPageEvent(screen.eventTracker,
             "onboard_authorize",
             actionResult,
             accountData,
             null);

        // Navigation comes after both analytics calls, so an exception from tracking stops the web
        // view from opening.
        if (navigateAfter) {
          screen.openWebView(destination);
        }
        break;
      default:
        destination = this.destination;
        navigateAfter = this.navigateAfter;
        accountData = this.accountData;
        tracker = this.tracker;
        screen = this.screen;
        AnalyticsUtils.sendEvent(tracker, ImmutableMap.of("type", "cancel"), accountData);

        actionResult = Collections.singletonMap("result", "failure");
        // The exception is only handed to analytics as the failure cause and is never thrown.
        RuntimeException exc = new RuntimeException("user_canceled");
        AnalyticsUtils.trackPageEvent(screen.eventTracker,
            "onboard_authorize",
            actionResult,
            accountData,
            exc);

        if (navigateAfter) {
          screen.openWebView(destination);
        }
        break;
    }
  }
}
