/*
 * Describes a navigation step that passes a facility id and a Parcelable printer record to the
 * next screen. The constructor rejects null for either value and stores both in the shared map.
 * getArguments writes them to a Bundle under the same keys, and getActionId names the action to
 * follow. The getters, equals, hashCode and toString read the same map.
 */
package talraro;

import android.os.Bundle;
import android.os.Parcelable;


import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionTalraRoFragmentToWelviVikFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * facility_id is checked first, so when both arguments are null the error message names
     * facility_id. printer_info is checked only after facility_id is already in the map.
     */
    public ActionTalraRoFragmentToWelviVikFragment(String str, Parcelable parcelable) {
        if (str != null) {
            this.arguments.put("facility_id", str);
            if (parcelable != null) {
                this.arguments.put("printer_info", parcelable);
                return;
            }
            throw new IllegalArgumentException("Argument \"printer_info\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("facility_id")) {
            bundle.putString("facility_id", (String) this.arguments.get("facility_id"));
        }
        if (this.arguments.containsKey("printer_info")) {
            Parcelable parcelable = (Parcelable) this.arguments.get("printer_info");
            // Parcelable.class.isAssignableFrom(Parcelable.class) is true, so the record is
            // written with putParcelable.
            if (Parcelable.class.isAssignableFrom(Parcelable.class) || parcelable == null) {
                bundle.putParcelable("printer_info", (Parcelable) Parcelable.class.cast(parcelable));
            } else if (Serializable.class.isAssignableFrom(Parcelable.class)) {
                bundle.putSerializable("printer_info", (Serializable) Serializable.class.cast(parcelable));
            } else {
                throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_talraRoFragment_to_welviVikFragment;
    }

    public String getFacilityId() {
        return (String) this.arguments.get("facility_id");
    }

    public Parcelable getPrinterInfo() {
        return (Parcelable) this.arguments.get("printer_info");
    }

    /**
     * Compares key presence and then the value for facility_id and for printer_info in turn. z
     * becomes true only after both checks pass.
     */
    public boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (!(obj == null || getClass() != obj.getClass())) {
            ActionTalraRoFragmentToWelviVikFragment actionTalraRoFragmentToWelviVikFragment = (ActionTalraRoFragmentToWelviVikFragment) obj;
            if (this.arguments.containsKey("facility_id") != actionTalraRoFragmentToWelviVikFragment.arguments.containsKey("facility_id")) {
                return false;
            }
            if (getFacilityId() != null) {
                if (!getFacilityId().equals(actionTalraRoFragmentToWelviVikFragment.getFacilityId())) {
                    return false;
                }
            } else if (actionTalraRoFragmentToWelviVikFragment.getFacilityId() != null) {
                return false;
            }
            if (this.arguments.containsKey("printer_info") != actionTalraRoFragmentToWelviVikFragment.arguments.containsKey("printer_info")) {
                return false;
            }
            if (getPrinterInfo() != null) {
                // Relies on the printer record's own equals, so equality means the same object
                // unless its class overrides equals.
                if (!getPrinterInfo().equals(actionTalraRoFragmentToWelviVikFragment.getPrinterInfo())) {
                    return false;
                }
            } else if (actionTalraRoFragmentToWelviVikFragment.getPrinterInfo() != null) {
                return false;
            }
            z = true;
        }
        return z;
    }

    public int hashCode() {
        // Computes (facility hash + 31) * 31, adds the record's hash, multiplies by 31 and adds
        // the action id. Null values count as 0.
        return ((((getFacilityId() != null ? getFacilityId().hashCode() : 0) + 31) * 31) + (getPrinterInfo() != null ? getPrinterInfo().hashCode() : 0)) * 31 + R.id.action_talraRoFragment_to_welviVikFragment;
    }

    public String toString() {
        // The printer record is printed through its own toString.
        return "ActionTalraRoFragmentToWelviVikFragment(actionId=" + (R.id.action_talraRoFragment_to_welviVikFragment) + "){facilityId=" + getFacilityId() + ", printerInfo=" + getPrinterInfo() + "}";
    }
}
