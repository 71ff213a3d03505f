/*
 * Opens a customer-service chat that is routed by facility. The constructor parses a
 * facility-to-group map from a JSON config string once, and keeps an empty map if parsing fails or
 * gives null. startCustomerService records analytics for the entry point and looks up the
 * facility's group. It then reads the user state once from the account manager and opens the chat
 * only when that state holds a user. The subscription is bound to the caller's AutoDispose scope.
 */
package app.customerservice;

import android.content.Context;

import app.analytics.setup.AnalyticsTracker;
import appconfig.ServiceConfig;
import auth.UserAccountManager;
import com.google.common.collect.ImmutableMap;
import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.google.gson.Gson;
import autodispose2.ObservableSubscribeProxy;
import auth.CSSAccountState;
import app.errors.ErrorCallback;
import belnovel.ConfigStore;
import sdk.init.ChatSdk;

import java.util.HashMap;
import java.util.Map;

public final class CustomerServiceLauncher {
  public final ChatSdk config;
  public final UserAccountManager storeRepository;
  public final AnalyticsTracker analytics;
  public final Map<String, String> groupRouter;

  public CustomerServiceLauncher(
      ChatSdk config,
      UserAccountManager storeRepository,
      AnalyticsTracker analytics,
      ConfigStore configStore,
      ErrorCallback errorCallback,
      Gson gson) {
    this.config = config;
    this.storeRepository = storeRepository;
    this.analytics = analytics;
    Map<String, String> groupRouter;
    // A failed parse, such as malformed JSON, goes to the error callback instead of being rethrown
    // from the constructor.
    try {
      groupRouter =
          gson.fromJson(
              configStore.getString(ServiceConfig.SOBOT_GROUP_ROUTER),
              new StringMapTypeToken().getType());
    } catch (Throwable e) {
      errorCallback.onError(e);
      groupRouter = null;
    }
    // Gson returns null for null input, so both that case and a caught failure end with an empty
    // map.
    this.groupRouter = groupRouter == null ? new HashMap<>() : groupRouter;
  }

  public void startCustomerService(
      Context context, AutoDisposeScope scope, String type, String facilityId) {
    // type must be non-null, because ImmutableMap.of rejects null values; this event gets the raw
    // type and the next one gets the mapped page.
    analytics.trackEventWithProperties("call_customer_service", ImmutableMap.of("type", type));
    // Map the entry point to the page name reported with the click event
    String page;
    switch (type) {
      case "me":
        page = "ME_TAB";
        break;
      case "facility_detail":
        page = "HOME_TAB";
        break;
      case "deeplink":
        page = "WEB";
        break;
      case "ONBOARD_OFO_FAILURE":
        page = "ONBOARD_OFO_FAILURE";
        break;
      case "HOME_ERROR":
        page = "HOME_ERROR";
        break;
      default:
        page = "UNKNOWN";
    }
    analytics.recordEvent(
        "customer_service_clicked", ImmutableMap.of("page_name", page));
    // Facilities without a route get the empty string: with {"f1":"g7"}, f1 maps to g7 and f2 maps
    // to the empty string.
    String facilityGroup = groupRouter.getOrDefault(facilityId, "");
    ((ObservableSubscribeProxy) scope.<CSSAccountState>observableScope()
        .apply(
            storeRepository
                .observeUserState()
                .take(1L)))
        .subscribe(userInfo -> {
          // The online chat: both events are recorded even when the account has no user; in that
          // case no chat opens.
          analytics.trackEventWithProperties("select_customer_service", ImmutableMap.of("type", "online"));
          analytics.recordEvent("customer_service_choose", ImmutableMap.of("type", "online"));
          // Because of take(1) above, only the first state reaches here, so later account changes
          // do not open another chat.
          CSSAccountState onlineInfo = (CSSAccountState) userInfo;
          if (onlineInfo.getUser() != null) {
            config.openChatActivity(context, onlineInfo.getUser(), facilityGroup);
          }
        });
  }
}
