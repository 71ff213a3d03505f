/*
 * Navigation arguments for the SelbeLio screen, copied from a Bundle into a map. fromBundle fills
 * both keys: it defaults the location flag to false and rejects a missing or null page name. The
 * getters cast the map entries back, and equals, hashCode and toString all read through them.
 */
package selbelio;

import android.os.Bundle;


import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class SelbeLioFragmentArgs implements NavArgs {
  /**
   * Keyed by the bundle keys. getCanCreateNewLocation unboxes its entry, so that key must be
   * present before the getter is called.
   */
  public final HashMap values = new HashMap<>();

  @SuppressWarnings("unchecked")
  public static SelbeLioFragmentArgs fromBundle(Bundle bundle) {
    SelbeLioFragmentArgs result = new SelbeLioFragmentArgs();
    // Set before the first read so the bundle unparcels with this class's loader.
    bundle.setClassLoader(SelbeLioFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("can_create_new_location")) {
      result.values.put("can_create_new_location", bundle.getBoolean("can_create_new_location"));
    } else {
      result.values.put("can_create_new_location", false);
    }
    // The key test comes before the null test, so a missing key and a key mapped to null give
    // different messages.
    if (!bundle.containsKey("analyticsPageName")) {
      throw new IllegalArgumentException("Required argument \"analyticsPageName\" is missing and does not have an android:defaultValue");
    }
    String analyticsPageName;
    analyticsPageName = bundle.getString("analyticsPageName");
    if (analyticsPageName == null) {
      throw new IllegalArgumentException("Argument \"analyticsPageName\" is marked as non-null but was passed a null value.");
    }
    result.values.put("analyticsPageName", analyticsPageName);
    return result;
  }

  @SuppressWarnings("unchecked")
  public final boolean getCanCreateNewLocation() {
    return (boolean) values.get("can_create_new_location");
  }

  @SuppressWarnings("unchecked")
  public final String getAnalyticsPageName() {
    return (String) values.get("analyticsPageName");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SelbeLioFragmentArgs that = (SelbeLioFragmentArgs) object;
    // Both presence and value are compared, so two instances built by fromBundle differ only when
    // a value differs.
    if (values.containsKey("can_create_new_location") != that.values.containsKey("can_create_new_location")) {
      return false;
    }
    if (getCanCreateNewLocation() != that.getCanCreateNewLocation()) {
      return false;
    }
    if (values.containsKey("analyticsPageName") != that.values.containsKey("analyticsPageName")) {
      return false;
    }
    // Null-safe comparison: two null names are equal, and one null and one non-null name are not.
    if (getAnalyticsPageName() != null ? !getAnalyticsPageName().equals(that.getAnalyticsPageName()) : that.getAnalyticsPageName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: true and "a" give 31*1+1 = 32, then 31*32 + 97 = 1089.
    result = 31 * result + (getCanCreateNewLocation() ? 1 : 0);
    result = 31 * result + (getAnalyticsPageName() != null ? getAnalyticsPageName().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "SelbeLioFragmentArgs{"
        + "canCreateNewLocation=" + getCanCreateNewLocation()
        + ", analyticsPageName=" + getAnalyticsPageName()
        + "}";
  }
}
