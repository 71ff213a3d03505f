/*
 * Navigation arguments for the service selection screen, holding one Parcelable under
 * pair_store_account_data. fromBundle reads it from a Bundle, and equals and hashCode compare it.
 */
package app.onboarding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ServiceSelectionFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static ServiceSelectionFragmentArgs fromBundle(Bundle bundle) {
        ServiceSelectionFragmentArgs serviceSelectionFragmentArgs = new ServiceSelectionFragmentArgs();
        // Setting the class loader lets the Bundle unparcel Parcelable classes that the app
        // defines.
        bundle.setClassLoader(ServiceSelectionFragmentArgs.class.getClassLoader());
        // The argument is required: a missing key throws, while a present key holding null is
        // accepted and stored as null.
        if (!bundle.containsKey("pair_store_account_data")) {
            throw new IllegalArgumentException("Required argument \"pair_store_account_data\" is missing and does not have an android:defaultValue");
        }
        // Parcelable is assignable from itself, so this test passes and the value is read with
        // Bundle.get and cast to Parcelable. A stored value that is not Parcelable makes the cast
        // throw ClassCastException.
        if (Parcelable.class.isAssignableFrom(Parcelable.class) || Serializable.class.isAssignableFrom(Parcelable.class)) {
            serviceSelectionFragmentArgs.arguments.put("pair_store_account_data", (Parcelable) bundle.get("pair_store_account_data"));
            return serviceSelectionFragmentArgs;
        }
        throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    public Parcelable getPairStoreAccountData() {
        return (Parcelable) this.arguments.get("pair_store_account_data");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ServiceSelectionFragmentArgs.class == obj.getClass()) {
            ServiceSelectionFragmentArgs serviceSelectionFragmentArgs = (ServiceSelectionFragmentArgs) obj;
            if (this.arguments.containsKey("pair_store_account_data") != serviceSelectionFragmentArgs.arguments.containsKey("pair_store_account_data")) {
                return false;
            }
            return getPairStoreAccountData() == null ? serviceSelectionFragmentArgs.getPairStoreAccountData() == null : getPairStoreAccountData().equals(serviceSelectionFragmentArgs.getPairStoreAccountData());
        }
        return false;
    }

    public int hashCode() {
        // Example: null data hashes to 31; otherwise the result is 31 plus the data's own hash.
        return 31 + (getPairStoreAccountData() != null ? getPairStoreAccountData().hashCode() : 0);
    }

    public String toString() {
        return "ServiceSelectionFragmentArgs{pairStoreAccountData=" + getPairStoreAccountData() + "}";
    }
}
