/*
 * Packages the arguments for one navigation action that opens a web view: the constructor stores
 * four strings in a shared map, and getArguments copies them into a Bundle under the same keys.
 * The getters, equals, hashCode and toString all read that same map, so they stay in step with
 * what navigation receives. The flag backToHome is read from the map only if a caller has put it
 * there; otherwise every reader treats it as true.
 */
package app.daltenia;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valrerio.otter_merchant.R;

import java.util.HashMap;

public final class ActionEcdTrialFragmentToWebViewFragment implements NavDirections {
  /**
   * Keyed by argument name. It is raw and public, so entries can be added after construction; the
   * getters cast on read, so a value of the wrong type fails with ClassCastException only when it
   * is read.
   */
  public final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionEcdTrialFragmentToWebViewFragment(String url, String token, String refreshToken,
      String userId) {
    // Only url is required. A null token, refreshToken or userId is still stored, so its key is
    // present and getArguments writes a null string for it.
    if (url == null) {
      throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
    }
    this.values.put("url", url);
    this.values.put("token", token);
    this.values.put("refreshToken", refreshToken);
    this.values.put("userId", userId);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (values.containsKey("url")) {
      String url = (String) values.get("url");
      __result.putString("url", url);
    }
    if (values.containsKey("token")) {
      String token = (String) values.get("token");
      __result.putString("token", token);
    }
    if (values.containsKey("refreshToken")) {
      String refreshToken = (String) values.get("refreshToken");
      __result.putString("refreshToken", refreshToken);
    }
    if (values.containsKey("userId")) {
      String userId = (String) values.get("userId");
      __result.putString("userId", userId);
    }
    // The default of true here matches getBackToHome, so the Bundle and the getter agree whether
    // or not the flag was stored.
    if (values.containsKey("backToHome")) {
      // The value is unboxed from Boolean, so it must have been stored as a Boolean.
      boolean backToHome = (boolean) values.get("backToHome");
      __result.putBoolean("backToHome", backToHome);
    } else {
      __result.putBoolean("backToHome", true);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // A fixed navigation id, the same for every instance of this class.
    return R.id.action_ecdTrialFragment_to_webViewFragment;
  }

  @SuppressWarnings("unchecked")
  public String getUrl() {
    return (String) values.get("url");
  }

  @SuppressWarnings("unchecked")
  public String getToken() {
    return (String) values.get("token");
  }

  @SuppressWarnings("unchecked")
  public String getRefreshToken() {
    return (String) values.get("refreshToken");
  }

  @SuppressWarnings("unchecked")
  public String getUserId() {
    return (String) values.get("userId");
  }

  @SuppressWarnings("unchecked")
  public boolean getBackToHome() {
    return values.containsKey("backToHome") ? (boolean) values.get("backToHome") : true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionEcdTrialFragmentToWebViewFragment that = (ActionEcdTrialFragmentToWebViewFragment) object;
    // Key presence is compared before values. So an instance that stored backToHome=true is not
    // equal to one that never stored it, even though both getters return true.
    if (values.containsKey("url") != that.values.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (values.containsKey("token") != that.values.containsKey("token")) {
      return false;
    }
    if (getToken() != null ? !getToken().equals(that.getToken()) : that.getToken() != null) {
      return false;
    }
    if (values.containsKey("refreshToken") != that.values.containsKey("refreshToken")) {
      return false;
    }
    if (getRefreshToken() != null ? !getRefreshToken().equals(that.getRefreshToken()) : that.getRefreshToken() != null) {
      return false;
    }
    if (values.containsKey("userId") != that.values.containsKey("userId")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    if (values.containsKey("backToHome") != that.values.containsKey("backToHome")) {
      return false;
    }
    if (getBackToHome() != that.getBackToHome()) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds each getter result with multiplier 31, starting from 1. The two instances above get
    // the same hash because only getter values are used, and that is allowed for unequal objects.
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
    result = 31 * result + (getRefreshToken() != null ? getRefreshToken().hashCode() : 0);
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + (getBackToHome() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // backToHome prints the default true when it was never stored.
    return "ActionEcdTrialFragmentToWebViewFragment(actionId=" + getActionId() + "){"
        + "url=" + getUrl()
        + ", token=" + getToken()
        + ", refreshToken=" + getRefreshToken()
        + ", userId=" + getUserId()
        + ", backToHome=" + getBackToHome()
        + "}";
  }
}
