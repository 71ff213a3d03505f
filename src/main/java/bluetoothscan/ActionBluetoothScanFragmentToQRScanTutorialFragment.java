/*
 * Describes a navigation step from the Bluetooth scan screen to the QR scan tutorial screen. The
 * constructor stores the facility id, an error message resource id of 0 and a fallback flag of
 * true. Three more keys, serial_number, manufacture_model_name and printer_network_connected,
 * exist only if a caller writes them into the public map. getArguments always emits all six keys,
 * filling absent optional ones with null, null and false. Equality and hashing follow the same
 * per-key pattern as the other direction class.
 */
package bluetoothscan;

import android.os.Bundle;

import com.valrerio.otter_merchant.R;

import java.util.HashMap;

public final class ActionBluetoothScanFragmentToQRScanTutorialFragment implements androidx.navigation.NavDirections {
    /**
     * The map is keyed by argument name and holds boxed values; it is public, so callers add the
     * optional keys directly.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The facility id is stored as given, null included, since no check is made here.
     */
    public ActionBluetoothScanFragmentToQRScanTutorialFragment(String str) {
        this.arguments.put("facility_id", str);
        // The 0 is boxed to Integer; getErrorMessageResId and getArguments unbox it and depend on
        // it being present.
        this.arguments.put("error_message_res_id", 0);
        this.arguments.put("bluetooth_fallback", true);
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("facility_id")) {
            bundle.putString("facility_id", (String) this.arguments.get("facility_id"));
        }
        if (this.arguments.containsKey("error_message_res_id")) {
            // This unboxes the stored value, so a null Integer put under this key would throw
            // NullPointerException.
            bundle.putInt("error_message_res_id", ((Integer) this.arguments.get("error_message_res_id")).intValue());
        }
        if (this.arguments.containsKey("bluetooth_fallback")) {
            bundle.putBoolean("bluetooth_fallback", ((Boolean) this.arguments.get("bluetooth_fallback")).booleanValue());
        }
        // An absent optional string is still written, as a null entry, so the key always exists in
        // the Bundle.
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
        // An absent network flag becomes false in the Bundle, matching isPrinterNetworkConnected.
        if (this.arguments.containsKey("printer_network_connected")) {
            bundle.putBoolean("printer_network_connected", ((Boolean) this.arguments.get("printer_network_connected")).booleanValue());
        } else {
            bundle.putBoolean("printer_network_connected", false);
        }
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        // This resource id selects the tutorial destination and is also folded into hashCode.
        return R.id.action_bluetoothScanFragment_to_QRScanTutorialFragment;
    }

    public String getFacilityId() {
        return (String) this.arguments.get("facility_id");
    }

    /**
     * The getter unboxes without a presence check and relies on the constructor's default of 0.
     */
    public int getErrorMessageResId() {
        return ((Integer) this.arguments.get("error_message_res_id")).intValue();
    }

    public boolean isBluetoothFallback() {
        return ((Boolean) this.arguments.get("bluetooth_fallback")).booleanValue();
    }

    /**
     * This returns null both when the key is absent and when null was stored; equals tells these
     * two cases apart through containsKey.
     */
    public String getSerialNumber() {
        return (String) this.arguments.get("serial_number");
    }

    public String getManufactureModelName() {
        return (String) this.arguments.get("manufacture_model_name");
    }

    /**
     * This is the only getter guarded by containsKey, so an absent key yields false instead of a
     * NullPointerException.
     */
    public boolean isPrinterNetworkConnected() {
        return this.arguments.containsKey("printer_network_connected") && ((Boolean) this.arguments.get("printer_network_connected")).booleanValue();
    }

    public boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (!(obj == null || getClass() != obj.getClass())) {
            ActionBluetoothScanFragmentToQRScanTutorialFragment actionBluetoothScanFragmentToQRScanTutorialFragment = (ActionBluetoothScanFragmentToQRScanTutorialFragment) obj;
            // For each key, equals checks presence first, then the value, comparing strings
            // null-aware and primitives with !=.
            if (this.arguments.containsKey("facility_id") != actionBluetoothScanFragmentToQRScanTutorialFragment.arguments.containsKey("facility_id")) {
                return false;
            }
            if (getFacilityId() != null) {
                if (!getFacilityId().equals(actionBluetoothScanFragmentToQRScanTutorialFragment.getFacilityId())) {
                    return false;
                }
            } else if (actionBluetoothScanFragmentToQRScanTutorialFragment.getFacilityId() != null) {
                return false;
            }
            if (this.arguments.containsKey("error_message_res_id") != actionBluetoothScanFragmentToQRScanTutorialFragment.arguments.containsKey("error_message_res_id")) {
                return false;
            }
            if (getErrorMessageResId() != actionBluetoothScanFragmentToQRScanTutorialFragment.getErrorMessageResId()) {
                return false;
            }
            if (this.arguments.containsKey("bluetooth_fallback") != actionBluetoothScanFragmentToQRScanTutorialFragment.arguments.containsKey("bluetooth_fallback")) {
                return false;
            }
            if (isBluetoothFallback() != actionBluetoothScanFragmentToQRScanTutorialFragment.isBluetoothFallback()) {
                return false;
            }
            if (this.arguments.containsKey("serial_number") != actionBluetoothScanFragmentToQRScanTutorialFragment.arguments.containsKey("serial_number")) {
                return false;
            }
            if (getSerialNumber() != null) {
                if (!getSerialNumber().equals(actionBluetoothScanFragmentToQRScanTutorialFragment.getSerialNumber())) {
                    return false;
                }
            } else if (actionBluetoothScanFragmentToQRScanTutorialFragment.getSerialNumber() != null) {
                return false;
            }
            if (this.arguments.containsKey("manufacture_model_name") != actionBluetoothScanFragmentToQRScanTutorialFragment.arguments.containsKey("manufacture_model_name")) {
                return false;
            }
            if (getManufactureModelName() != null) {
                if (!getManufactureModelName().equals(actionBluetoothScanFragmentToQRScanTutorialFragment.getManufactureModelName())) {
                    return false;
                }
            } else if (actionBluetoothScanFragmentToQRScanTutorialFragment.getManufactureModelName() != null) {
                return false;
            }
            if (this.arguments.containsKey("printer_network_connected") != actionBluetoothScanFragmentToQRScanTutorialFragment.arguments.containsKey("printer_network_connected")) {
                return false;
            }
            // Reaching this point means all other keys already match, so the network flag alone
            // decides the result.
            if (isPrinterNetworkConnected() == actionBluetoothScanFragmentToQRScanTutorialFragment.isPrinterNetworkConnected()) {
                z = true;
            }
            return z;
        }
        // A null argument or another class is never equal.
        return false;
    }

    public int hashCode() {
        // The error resource id is added as a raw int. With the constructor defaults it
        // contributes 0, while the fallback flag contributes 1. The action id is added last.
        return (((((((((((((getFacilityId() != null ? getFacilityId().hashCode() : 0) + 31) * 31) + getErrorMessageResId()) * 31) + (isBluetoothFallback() ? 1 : 0)) * 31) + (getSerialNumber() != null ? getSerialNumber().hashCode() : 0)) * 31) + (getManufactureModelName() != null ? getManufactureModelName().hashCode() : 0)) * 31) + (isPrinterNetworkConnected() ? 1 : 0)) * 31) + R.id.action_bluetoothScanFragment_to_QRScanTutorialFragment;
    }

    public String toString() {
        // Output goes through the getters, so absent optional strings print as null and the absent
        // network flag prints as false.
        return "ActionBluetoothScanFragmentToQRScanTutorialFragment(actionId=" + (R.id.action_bluetoothScanFragment_to_QRScanTutorialFragment) + "){facilityId=" + getFacilityId() + ", errorMessageResId=" + getErrorMessageResId() + ", bluetoothFallback=" + isBluetoothFallback() + ", serialNumber=" + getSerialNumber() + ", manufactureModelName=" + getManufactureModelName() + ", printerNetworkConnected=" + isPrinterNetworkConnected() + "}";
    }
}
