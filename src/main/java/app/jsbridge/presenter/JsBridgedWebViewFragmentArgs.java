/*
 * Builds the screen's navigation arguments from a Bundle: fromBundle checks each key and fills the
 * map, and the two getters cast the stored values back to String and boolean.
 */
package app.jsbridge.presenter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments for JsBridgedWebViewFragment (nav_graph jsBridgedWebViewFragment), stored in values under
 * their bundle key names. "url" is required; "hasNavigationBar" defaults to true.
 */
public final class JsBridgedWebViewFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  public final HashMap values = new HashMap();

  public JsBridgedWebViewFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static JsBridgedWebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    JsBridgedWebViewFragmentArgs __result = new JsBridgedWebViewFragmentArgs();
    // The class loader is set before any read so that values are unparceled with this class's
    // loader.
    bundle.setClassLoader(JsBridgedWebViewFragmentArgs.class.getClassLoader());
    // An absent "url" key and a present key holding null both throw IllegalArgumentException, so a
    // successful call always stores a non-null url.
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("hasNavigationBar")) {
      boolean hasNavigationBar;
      hasNavigationBar = bundle.getBoolean("hasNavigationBar");
      __result.values.put("hasNavigationBar", hasNavigationBar);
    } else {
      // Only an absent key gets the default; a key that is present with false keeps false.
      __result.values.put("hasNavigationBar", true);
    }
    return __result;
  }

  @NonNull
  public String getUrl() {
    return (String) values.get("url");
  }

  public boolean getHasNavigationBar() {
    // The cast unboxes the stored Boolean, so this works only after fromBundle has filled the map;
    // on an instance made with the empty constructor the lookup returns null and unboxing throws.
    return (boolean) values.get("hasNavigationBar");
  }
}
