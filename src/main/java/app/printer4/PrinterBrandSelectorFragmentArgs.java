/*
 * Navigation arguments for the printer brand selector screen: fromBundle parses them into a map
 * keyed by the bundle key names. facility_id and facility_country_code must both be present or
 * parsing throws IllegalArgumentException, but only a null facility_id is rejected, so the country
 * code may be stored as null. Equality, hashing and toString all go through the getters, so two
 * instances are equal exactly when each key is present in both or absent in both and the values
 * match.
 */
package app.printer4;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class PrinterBrandSelectorFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static PrinterBrandSelectorFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PrinterBrandSelectorFragmentArgs __result = new PrinterBrandSelectorFragmentArgs();
        // The class loader is set before reading so that parcelled values resolve against the
        // app's classes.
        bundle.setClassLoader(PrinterBrandSelectorFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("facility_id")) {
            String facilityId;
            facilityId = bundle.getString("facility_id");
            if (facilityId == null) {
                throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("facility_id", facilityId);
        } else {
            throw new IllegalArgumentException("Required argument \"facility_id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("facility_country_code")) {
            String facilityCountryCode;
            facilityCountryCode = bundle.getString("facility_country_code");
            // There is no null check here, so a present key holding null is accepted and stored.
            __result.arguments.put("facility_country_code", facilityCountryCode);
        } else {
            throw new IllegalArgumentException("Required argument \"facility_country_code\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFacilityId() {
        return (String) arguments.get("facility_id");
    }

    @SuppressWarnings("unchecked")
    public String getFacilityCountryCode() {
        // May return null, because fromBundle accepts a null country code and this getter has no
        // NonNull marker.
        return (String) arguments.get("facility_country_code");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PrinterBrandSelectorFragmentArgs that = (PrinterBrandSelectorFragmentArgs) object;
        if (arguments.containsKey("facility_id") != that.arguments.containsKey("facility_id")) {
            return false;
        }
        if (getFacilityId() != null ? !getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() != null) {
            return false;
        }
        if (arguments.containsKey("facility_country_code") != that.arguments.containsKey("facility_country_code")) {
            return false;
        }
        if (getFacilityCountryCode() != null ? !getFacilityCountryCode().equals(that.getFacilityCountryCode()) : that.getFacilityCountryCode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
        // Example: facility_id "a" (hash 97) with a null country code gives 31*1+97 = 128, then
        // 31*128+0 = 3968.
        result = 31 * result + (getFacilityCountryCode() != null ? getFacilityCountryCode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PrinterBrandSelectorFragmentArgs{"
                + "facilityId=" + getFacilityId()
                + ", facilityCountryCode=" + getFacilityCountryCode()
                + "}";
    }

}
