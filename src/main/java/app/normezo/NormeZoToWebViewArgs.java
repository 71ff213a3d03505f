/*
 * Describes the navigation action from the NormeZo screen to the web view screen. It carries a
 * required url and a backToHome flag that the constructor sets to false. Values sit in an untyped
 * map and are copied into a Bundle by getArguments when navigation runs. Typed getters read them
 * back, and equals, hashCode and toString build on those getters.
 */
package app.normezo;

import android.os.Bundle;

import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class NormeZoToWebViewArgs implements NavDirections {
  /**
   * Raw map keyed by argument name; the constructor puts both keys, and the getters cast whatever
   * is stored there.
   */
  public final HashMap arguments = new HashMap();

  public NormeZoToWebViewArgs(String url) {
    if (url == null) {
      throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("url", url);
    // backToHome has no constructor parameter, so it starts false.
    this.arguments.put("backToHome", false);
  }

  @Override
  public int getActionId() {
    return R.id.action_normeZoFragment_to_webViewFragment;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Each key is copied only when present, so a key absent from the map is left out of the Bundle
    // rather than written with a default.
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    }
    if (arguments.containsKey("backToHome")) {
      boolean backToHome = (boolean) arguments.get("backToHome");
      __result.putBoolean("backToHome", backToHome);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  public boolean getBackToHome() {
    // Unboxing throws NullPointerException if the backToHome entry holds null or is absent.
    return (boolean) arguments.get("backToHome");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    NormeZoToWebViewArgs that = (NormeZoToWebViewArgs) object;
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    // Null-aware url comparison: two null urls count as equal, and a null against a non-null url
    // does not.
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (arguments.containsKey("backToHome") != that.arguments.containsKey("backToHome")) {
      return false;
    }
    if (getBackToHome() != that.getBackToHome()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and folds in each field with multiplier 31; for example, a null url and false
    // give 31 and then 961, and the result is 31*961 plus the action id.
    int result = 1;
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getBackToHome() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionNormeZoFragmentToWebViewFragment(actionId=" + getActionId() + "){"
        + "url=" + getUrl()
        + ", backToHome=" + getBackToHome()
        + "}";
  }
}
