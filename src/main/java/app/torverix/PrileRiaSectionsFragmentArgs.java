/*
 * Navigation arguments holding one required, non-null String under the key store_id. fromBundle is
 * the only shown way to fill the map, and it rejects a missing or null value with
 * IllegalArgumentException. equals, hashCode and toString all go through getStoreId, so two
 * instances match when their ids are equal.
 */
package app.torverix;

import android.os.Bundle;

import java.util.HashMap;

public final class PrileRiaSectionsFragmentArgs implements androidx.navigation.NavArgs {

    /**
     * Raw map keyed by argument name; only store_id is ever put into it.
     */
    public final HashMap arguments = new HashMap<>();

    public static PrileRiaSectionsFragmentArgs fromBundle(
            Bundle bundle) {
        PrileRiaSectionsFragmentArgs __result =
                new PrileRiaSectionsFragmentArgs();
        // Setting the class loader before reading lets the bundle unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(PrileRiaSectionsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("store_id")) {
            String storeId;
            storeId = bundle.getString("store_id");
            if (storeId == null) {
                throw new IllegalArgumentException(
                        "Argument \"store_id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("store_id", storeId);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"store_id\" is missing "
                            + "and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getStoreId() {
        // Returns null if the key was never set; fromBundle always sets it.
        return (String) arguments.get("store_id");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PrileRiaSectionsFragmentArgs that = (PrileRiaSectionsFragmentArgs) object;
        // Key presence is compared first, so an instance that maps store_id to null differs from
        // one without the key, even though both ids read as null.
        boolean keyDifferent = arguments.containsKey("store_id") != that.arguments.containsKey(
                "store_id");
        if (keyDifferent) {
            return false;
        }
        if (getStoreId() != null ? !getStoreId().equals(that.getStoreId()) : that.getStoreId()
                != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with store_id "a", the result is 31 * 1 + 97 = 128. An absent id gives 31.
        result = 31 * result + (getStoreId() != null ? getStoreId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return
                "PrileRiaSectionsFragmentArgs{"
                        + "storeId=" + getStoreId()
                        + "}";
    }
}
