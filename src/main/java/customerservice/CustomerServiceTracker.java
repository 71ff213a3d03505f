/*
 * Handles a press of the support button in two stages. The first analytics event is sent at once.
 * The account state is then read a single time, and the second event is sent when that state
 * arrives. The help centre opens only if that state holds a user. openHelpCenter performs the
 * launch and returns early with a log line when the context is null or the SDK's init flag is
 * unset.
 */
package customerservice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.model2.Information;
import app.orders3.AnalyticsTracker;
import auth.UserAccountManager;
import chatutil.PrefsUtil;
import com.google.common.collect.ImmutableMap;
import com.sobot.chat.activity.SobotHelpCenterActivity;
import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.network.models.AccountCredentials;
import sdk.init.ChatSdk;

/**
 * The support (customer service) button of a screen: tracks the click, then opens the support
 * chat's help centre for the signed-in user.
 */
public final class CustomerServiceTracker {
  private static final String TAG = "CustomerService";

  private CustomerServiceTracker() {}

  public static void trackCustomerServiceClick(
      Context context,
      AutoDisposeScope autoDisposeScope,
      ChatSdk chatSdk,
      UserAccountManager accountManager,
      AnalyticsTracker analyticsTracker,
      String pageName) {
    // Sent before the account state is read, so it is recorded even when nobody is signed in.
    analyticsTracker.trackVersionedEvent("customer_service_clicked", ImmutableMap.of("page_name", pageName));
    // take(1) reads only the current state and ignores later changes. The subscription is bound to
    // autoDisposeScope, so if the scope ends first, nothing is opened.
    accountManager
        .observeUserState()
        .take(1)
        .to(autoDisposeScope.observableScope())
        .subscribe(state -> {
          analyticsTracker.trackEvent("select_customer_service", ImmutableMap.of("type", "online"));
          AccountCredentials user = state.getUser();
          // Without a user, the second event has still been sent, but nothing is opened.
          if (user != null) {
            openHelpCenter(context, chatSdk, user);
          }
        });
  }

  /** Opens the help centre; the chat SDK must have been set up (its "sobot_config_initsdk" flag). */
  static void openHelpCenter(Context context, ChatSdk chatSdk, AccountCredentials user) {
    // userInfo is built before the context check, so it is built even when the method then returns
    // early.
    Information userInfo = chatSdk.buildUserInfo(user, null);
    if (context == null) {
      Log.e(TAG, "Information is Null!");
      return;
    }
    if (!PrefsUtil.getBoolean(context, "sobot_config_initsdk", false)) {
      Log.e(TAG, "The support chat SDK is not initialised (sobot_config_initsdk unset)");
      return;
    }
    Intent intent = new Intent(context, SobotHelpCenterActivity.class);
    Bundle bundle = new Bundle();
    bundle.putSerializable("sobot_bundle_info", userInfo);
    intent.putExtra("sobot_bundle_information", bundle);
    // FLAG_ACTIVITY_NEW_TASK allows the start from a non-Activity context such as the application
    // context.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }
}
