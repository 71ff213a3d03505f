/*
 * Navigates from store-info confirmation to the web view screen with a url plus token, refresh
 * token and user id strings. The constructor rejects a null url and stores all four values in a
 * map. getArguments copies them into a bundle under the same keys, and equals, hashCode and
 * toString read the map through the getters.
 */
package app.flow;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valrerio.otter_merchant.R;

import java.util.HashMap;

public final class StoreInfoConfirmToWebViewAction implements NavDirections {
  public final HashMap arguments = new HashMap();

  public StoreInfoConfirmToWebViewAction(String url, String token, String refreshToken,
      String userId) {
    // Only url is required; the other three may be null and are passed through unchanged.
    if (url == null) {
        // Thrown before any value is stored, so this constructor never produces an instance with a
        // null url.
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("url", url);
    this.arguments.put("token", token);
    this.arguments.put("refreshToken", refreshToken);
    this.arguments.put("userId", userId);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The bundle keys are the same strings as the map keys, and refreshToken and userId are in
    // camel case, unlike the other keys in these actions.
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    }
    if (arguments.containsKey("token")) {
      String token = (String) arguments.get("token");
      __result.putString("token", token);
    }
    if (arguments.containsKey("refreshToken")) {
      String refreshToken = (String) arguments.get("refreshToken");
      __result.putString("refreshToken", refreshToken);
    }
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __result.putString("userId", userId);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_storeInfoConfirmFragment_to_webViewFragment;
  }

  @SuppressWarnings("unchecked")
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  public String getToken() {
    return (String) arguments.get("token");
  }

  @SuppressWarnings("unchecked")
  public String getRefreshToken() {
    return (String) arguments.get("refreshToken");
  }

  @SuppressWarnings("unchecked")
  public String getUserId() {
    return (String) arguments.get("userId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StoreInfoConfirmToWebViewAction that = (StoreInfoConfirmToWebViewAction) object;
    // Each of the four fields is compared first for key presence and then for value, with null
    // equal to null.
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (arguments.containsKey("token") != that.arguments.containsKey("token")) {
      return false;
    }
    if (getToken() != null ? !getToken().equals(that.getToken()) : that.getToken() != null) {
      return false;
    }
    if (arguments.containsKey("refreshToken") != that.arguments.containsKey("refreshToken")) {
      return false;
    }
    if (getRefreshToken() != null ? !getRefreshToken().equals(that.getRefreshToken()) : that.getRefreshToken() != null) {
      return false;
    }
    if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Fields are folded in constructor order. If only url has a value and it hashes to h, the
    // result is 31⁴ × (31 + h) + actionId.
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
    result = 31 * result + (getRefreshToken() != null ? getRefreshToken().hashCode() : 0);
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Prints all four values as plain text, the token and refresh token included.
    return "ActionStoreInfoConfirmFragmentToWebViewFragment(actionId=" + getActionId() + "){"
        + "url=" + getUrl()
        + ", token=" + getToken()
        + ", refreshToken=" + getRefreshToken()
        + ", userId=" + getUserId()
        + "}";
  }
}
