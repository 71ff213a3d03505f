/*
 * Navigation action from the printer home screen to the printer brand selector. It carries a
 * required facility id and an optional facility country code. The two values sit in a raw HashMap
 * that getArguments copies into a Bundle; the getters, equals, hashCode and toString all read from
 * that map.
 */
package printer.home;

import android.os.Bundle;

import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ActionPrinterHomeFragmentToPrinterBrandSelectorFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionPrinterHomeFragmentToPrinterBrandSelectorFragment(String facilityId,
            String facilityCountryCode) {
        // Only the facility id is checked; facilityCountryCode may be null and is still stored
        // under its key.
        if (facilityId == null) {
            throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("facility_id", facilityId);
        // The key is put even for null, so getArguments always writes facility_country_code,
        // possibly as a null string.
        this.arguments.put("facility_country_code", facilityCountryCode);
    }

    @Override
    public final int getActionId() {
        return R.id.action_printerHomeFragment_to_printerBrandSelectorFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("facility_id")) {
            String facilityId = (String) arguments.get("facility_id");
            __result.putString("facility_id", facilityId);
        }
        // The key is present after construction, so the Bundle gets an entry here even when the
        // code is null.
        if (arguments.containsKey("facility_country_code")) {
            String facilityCountryCode = (String) arguments.get("facility_country_code");
            __result.putString("facility_country_code", facilityCountryCode);
        }
        return __result;
    }

    public final String getFacilityCountryCode() {
        return (String) arguments.get("facility_country_code");
    }

    public final String getFacilityId() {
        return (String) arguments.get("facility_id");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionPrinterHomeFragmentToPrinterBrandSelectorFragment that = (ActionPrinterHomeFragmentToPrinterBrandSelectorFragment) object;
        if (arguments.containsKey("facility_id") != that.arguments.containsKey("facility_id")) {
            return false;
        }
        if (getFacilityId() != null ? !getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() != null) {
            return false;
        }
        // The presence check comes before the value check, so a removed key and a stored null
        // count as different.
        if (arguments.containsKey("facility_country_code") != that.arguments.containsKey("facility_country_code")) {
            return false;
        }
        if (getFacilityCountryCode() != null ? !getFacilityCountryCode().equals(that.getFacilityCountryCode()) : that.getFacilityCountryCode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds both strings with multiplier 31, treating null as 0, then adds the action id.
        int result = 1;
        result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
        result = 31 * result + (getFacilityCountryCode() != null ? getFacilityCountryCode().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionPrinterHomeFragmentToPrinterBrandSelectorFragment(actionId=" + getActionId() + "){"
                + "facilityId=" + getFacilityId()
                + ", facilityCountryCode=" + getFacilityCountryCode()
                + "}";
    }
}
