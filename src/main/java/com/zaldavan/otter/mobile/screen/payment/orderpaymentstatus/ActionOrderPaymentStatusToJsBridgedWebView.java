/*
 * Holds the navigation arguments for the move from the order payment status screen to the
 * JS-bridged web view. The arguments are a required "url" and an optional "backToHome" flag, both
 * kept in one map. getArguments turns that map into a Bundle, and getBackToHome reads the flag
 * from it; both fall back to true when the flag was never stored.
 */
package com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valrerio.otter_merchant.R;

import java.util.HashMap;

public final class ActionOrderPaymentStatusToJsBridgedWebView implements NavDirections {
  public final HashMap values = new HashMap<>();

  @SuppressWarnings("unchecked")
  public ActionOrderPaymentStatusToJsBridgedWebView(String url) {
    // A null url is rejected here, so any instance built through this constructor always carries a
    // "url" entry.
    if (url == null) {
      throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
    }
    this.values.put("url", url);
  }

  @Override
  public final int getActionId() {
    return R.id.action_orderPaymentStatusFragment_to_jsBridgedWebViewFragment;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (values.containsKey("url")) {
      String url = (String) values.get("url");
      __result.putString("url", url);
    }
    // When "backToHome" was never put into the map, the Bundle still receives it as true, matching
    // getBackToHome.
    if (values.containsKey("backToHome")) {
      boolean backToHome = (boolean) values.get("backToHome");
      __result.putBoolean("backToHome", backToHome);
    } else {
      __result.putBoolean("backToHome", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final String getUrl() {
    return (String) values.get("url");
  }

  @SuppressWarnings("unchecked")
  public final boolean getBackToHome() {
    if (!values.containsKey("backToHome")) {
      return true;
    }
    return (boolean) values.get("backToHome");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionOrderPaymentStatusToJsBridgedWebView that = (ActionOrderPaymentStatusToJsBridgedWebView) object;
    if (values.containsKey("url") != that.values.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    // Presence is compared as well as value. An instance whose map holds backToHome=true is not
    // equal to one with no entry, even though getBackToHome returns true for both.
    if (values.containsKey("backToHome") != that.values.containsKey("backToHome")) {
      return false;
    }
    return getBackToHome() == that.getBackToHome();
  }

  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getBackToHome() ? 1 : 0);
    // Hashing ignores whether the flag was stored, which stays consistent with equals because
    // equal objects still hash alike.
    result = 31 * result + 2131427552;
    return result;
  }

  @Override
  public final String toString() {
    return "ActionOrderPaymentStatusFragmentToJsBridgedWebViewFragment(actionId=2131427552){"
        + "url=" + getUrl()
        + ", backToHome=" + getBackToHome()
        + "}";
  }
}
