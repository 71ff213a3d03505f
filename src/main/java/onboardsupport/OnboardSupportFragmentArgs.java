/*
 * Reads the support screen's arguments back out of a navigation Bundle. fromBundle checks both
 * keys and stores the values in a map, and the two getters cast them back to String and int.
 */
package onboardsupport;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * The support screen's arguments as ActionToOnboardSupportFragment puts them: the service's name
 * (the message) and its logo.
 */
public class OnboardSupportFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static OnboardSupportFragmentArgs fromBundle(Bundle bundle) {
    OnboardSupportFragmentArgs __result = new OnboardSupportFragmentArgs();
    // Set before the first read, because Bundle unparcels its contents lazily with this loader.
    bundle.setClassLoader(OnboardSupportFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("service_name")) {
      throw new IllegalArgumentException("Required argument \"service_name\" is missing and does not have an android:defaultValue");
    }
    // containsKey alone lets through a key that is present with a null value, so null is rejected
    // here as well.
    String serviceName = bundle.getString("service_name");
    if (serviceName == null) {
      throw new IllegalArgumentException("Argument \"service_name\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("service_name", serviceName);
    if (!bundle.containsKey("service_logo_res_id")) {
      throw new IllegalArgumentException("Required argument \"service_logo_res_id\" is missing and does not have an android:defaultValue");
    }
    // Bundle.getInt gives 0 when the key holds a value that is not an int, so no error is raised
    // in that case.
    __result.arguments.put("service_logo_res_id", bundle.getInt("service_logo_res_id"));
    return __result;
  }

  public String getMessage() {
    return (String) arguments.get("service_name");
  }

  public int getIconResId() {
    // Unboxes the Integer stored by fromBundle, which always puts this key.
    return (int) arguments.get("service_logo_res_id");
  }
}
