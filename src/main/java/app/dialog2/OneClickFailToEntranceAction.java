/*
 * Describes one navigation action, from the one-click pairing failure screen to the entrance
 * selection screen, together with its arguments. The constructor rejects a null brand or facility
 * id and stores both in a key map with a constant country code of "CN". getArguments copies that
 * map into a Bundle for the navigation library, writing null for the optional keys that are
 * absent. The getters, equals, hashCode and toString all read the same map. Two actions are equal
 * when they hold the same keys and the same values.
 */
package app.dialog2;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldavan.otter.mobile.feature.printer.data.PrinterBrand;
import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class OneClickFailToEntranceAction implements NavDirections {
    /**
     * Keys are the Bundle keys used by getArguments. The constructor never stores serial_number or
     * manufacture_model_name, so their getters return null unless something else puts them into
     * this public map.
     */
    public final HashMap arguments;

    public OneClickFailToEntranceAction(PrinterBrand printerBrand, String facilityId) {
        this.arguments = new HashMap();
        // The brand is checked before the facility id, so a call with both null reports the brand.
        // Nothing is stored for an argument that fails its check.
        if (printerBrand == null) {
            throw new IllegalArgumentException("Argument \"brand\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("brand", printerBrand);
        if (facilityId == null) {
            throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("facility_id", facilityId);
        // The country code is not a parameter: every instance built here carries the same value.
        this.arguments.put("facility_country_code", "CN");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("brand")) {
            PrinterBrand printerBrand = (PrinterBrand) this.arguments.get("brand");
            // The Parcelable branch is taken when the type implements Parcelable, or when the
            // stored value is null, which is then written as a null Parcelable whatever the type.
            if (Parcelable.class.isAssignableFrom(PrinterBrand.class) || printerBrand == null) {
                bundle.putParcelable("brand", (Parcelable) Parcelable.class.cast(printerBrand));
            } else if (Serializable.class.isAssignableFrom(PrinterBrand.class)) {
                bundle.putSerializable("brand", (Serializable) Serializable.class.cast(printerBrand));
            } else {
                // A brand type that is neither Parcelable nor Serializable fails only here, when
                // the Bundle is built, not in the constructor.
                throw new UnsupportedOperationException(PrinterBrand.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("facility_id")) {
            bundle.putString("facility_id", (String) this.arguments.get("facility_id"));
        }
        if (this.arguments.containsKey("facility_country_code")) {
            bundle.putString("facility_country_code", (String) this.arguments.get("facility_country_code"));
        }
        // Absent optional keys are still written, as null, so the receiving side finds every key
        // present in the Bundle.
        if (this.arguments.containsKey("serial_number")) {
            bundle.putString("serial_number", (String) this.arguments.get("serial_number"));
        } else {
            bundle.putString("serial_number", null);
        }
        if (this.arguments.containsKey("manufacture_model_name")) {
            bundle.putString("manufacture_model_name", (String) this.arguments.get("manufacture_model_name"));
        } else {
            bundle.putString("manufacture_model_name", null);
        }
        return bundle;
    }

    public PrinterBrand getBrand() {
        return (PrinterBrand) this.arguments.get("brand");
    }

    public String getFacilityId() {
        return (String) this.arguments.get("facility_id");
    }

    public String getFacilityCountryCode() {
        return (String) this.arguments.get("facility_country_code");
    }

    public String getSerialNumber() {
        return (String) this.arguments.get("serial_number");
    }

    public String getManufactureModelName() {
        return (String) this.arguments.get("manufacture_model_name");
    }

    @Override
    public int getActionId() {
        return R.id.action_oneClickPairingFailFragment_to_entranceSelectionFragment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OneClickFailToEntranceAction.class != obj.getClass()) {
            return false;
        }
        OneClickFailToEntranceAction oneClickFailToEntranceAction = (OneClickFailToEntranceAction) obj;
        // Key presence is compared before the values. A key missing on one side and mapped to null
        // on the other therefore makes the two actions unequal, although both getters return null.
        if (this.arguments.containsKey("brand") != oneClickFailToEntranceAction.arguments.containsKey("brand")) {
            return false;
        }
        if (getBrand() == null ? oneClickFailToEntranceAction.getBrand() != null : !getBrand().equals(oneClickFailToEntranceAction.getBrand())) {
            return false;
        }
        if (this.arguments.containsKey("facility_id") != oneClickFailToEntranceAction.arguments.containsKey("facility_id")) {
            return false;
        }
        if (getFacilityId() == null ? oneClickFailToEntranceAction.getFacilityId() != null : !getFacilityId().equals(oneClickFailToEntranceAction.getFacilityId())) {
            return false;
        }
        if (this.arguments.containsKey("facility_country_code") != oneClickFailToEntranceAction.arguments.containsKey("facility_country_code")) {
            return false;
        }
        if (getFacilityCountryCode() == null ? oneClickFailToEntranceAction.getFacilityCountryCode() != null : !getFacilityCountryCode().equals(oneClickFailToEntranceAction.getFacilityCountryCode())) {
            return false;
        }
        if (this.arguments.containsKey("serial_number") != oneClickFailToEntranceAction.arguments.containsKey("serial_number")) {
            return false;
        }
        if (getSerialNumber() == null ? oneClickFailToEntranceAction.getSerialNumber() != null : !getSerialNumber().equals(oneClickFailToEntranceAction.getSerialNumber())) {
            return false;
        }
        if (this.arguments.containsKey("manufacture_model_name") != oneClickFailToEntranceAction.arguments.containsKey("manufacture_model_name")) {
            return false;
        }
        if (getManufactureModelName() == null ? oneClickFailToEntranceAction.getManufactureModelName() != null : !getManufactureModelName().equals(oneClickFailToEntranceAction.getManufactureModelName())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from the brand hash plus 31, then multiplies by 31 and adds the next field for
        // each step. The action id is added last. With every field null, the value before the id
        // is 961, 29791, 923521, 28629151, then 887503681. Larger hashes wrap around in int
        // arithmetic.
        return (((((((((((getBrand() != null ? getBrand().hashCode() : 0) + 31) * 31) + (getFacilityId() != null ? getFacilityId().hashCode() : 0)) * 31) + (getFacilityCountryCode() != null ? getFacilityCountryCode().hashCode() : 0)) * 31) + (getSerialNumber() != null ? getSerialNumber().hashCode() : 0)) * 31) + (getManufactureModelName() != null ? getManufactureModelName().hashCode() : 0)) * 31) + R.id.action_oneClickPairingFailFragment_to_entranceSelectionFragment;
    }

    public String toString() {
        // The action id appears in the text as a fixed literal; it is not read from getActionId.
        return "ActionOneClickPairingFailFragmentToEntranceSelectionFragment(actionId=2131427537){brand=" + getBrand() + ", facilityId=" + getFacilityId() + ", facilityCountryCode=" + getFacilityCountryCode() + ", serialNumber=" + getSerialNumber() + ", manufactureModelName=" + getManufactureModelName() + "}";
    }
}
