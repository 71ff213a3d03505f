/*
 * Reads and writes the single phoneNumber navigation argument. fromBundle checks that it is
 * present and non-null and stores it in arguments, getPhoneNumber reads it back, and toBundle
 * copies it into a new Bundle.
 */
package app.cysadex.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the sms code screen (nav graph cysaDexFragment): the phone number the
 * code was sent to.
 */
public final class CysaDexFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static CysaDexFragmentArgs fromBundle(Bundle bundle) {
        CysaDexFragmentArgs __result = new CysaDexFragmentArgs();
        bundle.setClassLoader(CysaDexFragmentArgs.class.getClassLoader());
        // A missing key and a null value both throw IllegalArgumentException, so an instance
        // returned here always holds a non-null phoneNumber.
        if (bundle.containsKey("phoneNumber")) {
            String phoneNumber;
            phoneNumber = bundle.getString("phoneNumber");
            if (phoneNumber == null) {
                throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("phoneNumber", phoneNumber);
        } else {
            throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getPhoneNumber() {
        return (String) arguments.get("phoneNumber");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An instance not built by fromBundle may lack the key; in that case the returned bundle
        // is empty.
        if (arguments.containsKey("phoneNumber")) {
            String phoneNumber = (String) arguments.get("phoneNumber");
            __result.putString("phoneNumber", phoneNumber);
        }
        return __result;
    }
}
