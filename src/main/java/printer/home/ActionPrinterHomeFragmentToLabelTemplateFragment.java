/*
 * Packages the navigation from the printer home screen to the label template screen as a value
 * object. The constructor rejects a null facility id, store ids array or locale, and stores them
 * in one shared map together with a fixed request key. getArguments turns the map into a Bundle
 * for the navigation component, copying only the keys that are present. The getters, equals,
 * hashCode and toString all read the same map, so value equality follows whatever the map holds at
 * the time of the call.
 */
package printer.home;

import android.os.Bundle;

import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ActionPrinterHomeFragmentToLabelTemplateFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The getters cast on every read, so the type stored
     * under each key must match the cast used for it. The field is public, so callers can change
     * its entries after construction.
     */
    public final HashMap arguments = new HashMap();

    public ActionPrinterHomeFragmentToLabelTemplateFragment(String facilityId,
            String[] storeIds, String locale) {
        // Fixed request key that is the same for every instance and independent of the arguments.
        this.arguments.put("request_key", "labelTemplate");
        // The three checks run in parameter order, so when several arguments are null the
        // exception names facility_id first.
        if (facilityId == null) {
            throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("facility_id", facilityId);
        if (storeIds == null) {
            throw new IllegalArgumentException("Argument \"store_ids\" is marked as non-null but was passed a null value.");
        }
        // The caller's array is stored as the same reference. Changing its elements later alters
        // the Bundle contents and the equality result.
        this.arguments.put("store_ids", storeIds);
        if (locale == null) {
            throw new IllegalArgumentException("Argument \"locale\" is marked as non-null but was passed a null value.");
        }
        // The locale is kept as a plain string and never parsed or validated beyond the null
        // check.
        this.arguments.put("locale", locale);
    }

    @Override
    public final int getActionId() {
        return R.id.action_printerHomeFragment_to_labelTemplateFragment;
    }

    @Override
    public final Bundle getArguments() {
        // Each key is copied only when present. String values go in with putString and the id
        // array with putStringArray, so the receiving side must read them with the matching typed
        // getters.
        Bundle __result = new Bundle();
        if (arguments.containsKey("request_key")) {
            String requestKey = (String) arguments.get("request_key");
            __result.putString("request_key", requestKey);
        }
        if (arguments.containsKey("facility_id")) {
            String facilityId = (String) arguments.get("facility_id");
            __result.putString("facility_id", facilityId);
        }
        if (arguments.containsKey("store_ids")) {
            String[] storeIds = (String[]) arguments.get("store_ids");
            __result.putStringArray("store_ids", storeIds);
        }
        if (arguments.containsKey("locale")) {
            String locale = (String) arguments.get("locale");
            __result.putString("locale", locale);
        }
        return __result;
    }

    public final String getFacilityId() {
        return (String) arguments.get("facility_id");
    }

    public final String getLocale() {
        return (String) arguments.get("locale");
    }

    public final String getRequestKey() {
        return (String) arguments.get("request_key");
    }

    public final String[] getStoreIds() {
        return (String[]) arguments.get("store_ids");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionPrinterHomeFragmentToLabelTemplateFragment that = (ActionPrinterHomeFragmentToLabelTemplateFragment) object;
        // Both maps must agree on whether each key is present before its value is compared.
        // Otherwise a removed key on one side and a null value on the other would look alike.
        if (arguments.containsKey("request_key") != that.arguments.containsKey("request_key")) {
            return false;
        }
        if (getRequestKey() != null ? !getRequestKey().equals(that.getRequestKey()) : that.getRequestKey() != null) {
            return false;
        }
        if (arguments.containsKey("facility_id") != that.arguments.containsKey("facility_id")) {
            return false;
        }
        if (getFacilityId() != null ? !getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() != null) {
            return false;
        }
        if (arguments.containsKey("store_ids") != that.arguments.containsKey("store_ids")) {
            return false;
        }
        // Arrays.equals compares element by element, so two instances holding distinct arrays
        // {"s1"} and {"s1"} are equal.
        if (getStoreIds() != null ? !java.util.Arrays.equals(getStoreIds(), that.getStoreIds()) : that.getStoreIds() != null) {
            return false;
        }
        if (arguments.containsKey("locale") != that.arguments.containsKey("locale")) {
            return false;
        }
        if (getLocale() != null ? !getLocale().equals(that.getLocale()) : that.getLocale() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and, for each value in the order compared by equals, multiplies by 31 and
        // adds that value's hash. A null string adds 0, and the store ids use Arrays.hashCode so
        // the result agrees with equals. The action id is added last as a constant.
        int result = 1;
        result = 31 * result + (getRequestKey() != null ? getRequestKey().hashCode() : 0);
        result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
        result = 31 * result + java.util.Arrays.hashCode(getStoreIds());
        result = 31 * result + (getLocale() != null ? getLocale().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        // The store ids are concatenated as an array object, which prints Object's default form,
        // type code plus identity hash, not the ids themselves.
        return "ActionPrinterHomeFragmentToLabelTemplateFragment(actionId=" + getActionId() + "){"
                + "requestKey=" + getRequestKey()
                + ", facilityId=" + getFacilityId()
                + ", storeIds=" + getStoreIds()
                + ", locale=" + getLocale()
                + "}";
    }
}
