/*
 * Carries the facility id for the navigation action from the printers screen to the cloud printer
 * model selector. Navigation reads it as an action id plus a Bundle. The id is stored in a map
 * under the key facility_id, set once in the constructor. Equality, hashing and the string form
 * all read it back through getFacilityId.
 */
package app.printers;

import android.os.Bundle;

import com.valrerio.otter_merchant.R;


import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class CloudPrinterModelSelectorNavAction implements NavDirections {
    public final HashMap arguments = new HashMap<>();

    public final String getFacilityId() {
        return (String) this.arguments.get("facility_id");
    }

    /**
     * A null id is rejected before it is stored, so any action that gets built holds a non-null
     * facility_id.
     */
    public CloudPrinterModelSelectorNavAction(String str) {
        HashMap hashMap = this.arguments;
        if (str == null) {
            throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("facility_id", str);
    }

    @Override
    public final int getActionId() {
        return R.id.action_printersFragment_to_printersCloudPrinterModelSelectorFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        // The constructor always puts this key, so the Bundle always carries facility_id as a
        // string.
        if (hashMap.containsKey("facility_id")) {
            bundle.putString("facility_id", (String) hashMap.get("facility_id"));
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CloudPrinterModelSelectorNavAction cloudPrinterModelSelectorNavAction = (CloudPrinterModelSelectorNavAction) obj;
        HashMap hashMap = this.arguments;
        // Two actions are equal only when both have or both lack the key and the ids match; the
        // null branch treats an absent value as equal only to another absent one.
        if (hashMap.containsKey("facility_id") != cloudPrinterModelSelectorNavAction.arguments.containsKey("facility_id")) {
            return false;
        }
        if (getFacilityId() != null) {
            if (!getFacilityId().equals(cloudPrinterModelSelectorNavAction.getFacilityId())) {
                return false;
            }
        } else if (cloudPrinterModelSelectorNavAction.getFacilityId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an id whose hashCode is 5 gives (5 + 31) * 31 = 1116, and the action id is then
        // added.
        return ((getFacilityId() != null ? getFacilityId().hashCode() : 0) + 31) * 31 + R.id.action_printersFragment_to_printersCloudPrinterModelSelectorFragment;
    }

    @Override
    public final String toString() {
        return "ActionPrintersFragmentToPrintersCloudPrinterModelSelectorFragment(actionId=2131427577){facilityId=" + getFacilityId() + "}";
    }
}
