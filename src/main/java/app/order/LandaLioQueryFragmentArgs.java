/*
 * Navigation arguments for the LandaLio query screen: fromBundle reads them from a Bundle into a
 * string-keyed map, and typed getters read them back out. facilityId and entitledDays are both
 * required, and a missing key or a null facilityId makes parsing throw IllegalArgumentException,
 * so an instance built by fromBundle holds both. Equality, hashing and toString all go through the
 * getters, so they compare and print the parsed values.
 */
package app.order;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class LandaLioQueryFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Keys are the bundle key names; the values are a String for facilityId and a boxed Integer
     * for entitledDays.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static LandaLioQueryFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LandaLioQueryFragmentArgs __result = new LandaLioQueryFragmentArgs();
        // The class loader is set before any read so that values unparcelled from the bundle
        // resolve against this app's classes.
        bundle.setClassLoader(LandaLioQueryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("facilityId")) {
            String facilityId;
            facilityId = bundle.getString("facilityId");
            if (facilityId == null) {
                throw new IllegalArgumentException("Argument \"facilityId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("facilityId", facilityId);
        } else {
            throw new IllegalArgumentException("Required argument \"facilityId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("entitledDays")) {
            int entitledDays;
            // getInt returns a primitive, so there is no null case to reject here; the value is
            // boxed to Integer when stored.
            entitledDays = bundle.getInt("entitledDays");
            __result.arguments.put("entitledDays", entitledDays);
        } else {
            throw new IllegalArgumentException("Required argument \"entitledDays\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFacilityId() {
        return (String) arguments.get("facilityId");
    }

    @SuppressWarnings("unchecked")
    public int getEntitledDays() {
        // Unboxes the stored Integer; on an instance not built by fromBundle the key is absent, so
        // this throws NullPointerException.
        return (int) arguments.get("entitledDays");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LandaLioQueryFragmentArgs that = (LandaLioQueryFragmentArgs) object;
        // Key presence is compared before values, so an argument that was never set never equals
        // one that was.
        if (arguments.containsKey("facilityId") != that.arguments.containsKey("facilityId")) {
            return false;
        }
        if (getFacilityId() != null ? !getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() != null) {
            return false;
        }
        if (arguments.containsKey("entitledDays") != that.arguments.containsKey("entitledDays")) {
            return false;
        }
        if (getEntitledDays() != that.getEntitledDays()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a null facilityId with entitledDays 7 gives 31*1+0 = 31, then 31*31+7 = 968.
        result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
        result = 31 * result + getEntitledDays();
        return result;
    }

    @Override
    public String toString() {
        return "LandaLioQueryFragmentArgs{"
                + "facilityId=" + getFacilityId()
                + ", entitledDays=" + getEntitledDays()
                + "}";
    }

}
