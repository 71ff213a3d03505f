/*
 * Describes the move from the entrance selection screen to the QR scan tutorial screen. It carries
 * a facility id, an error message resource id, the printer serial number and model name, a
 * network-connected flag and a Bluetooth fallback flag. The constructor fills the arguments map,
 * getArguments turns it into a Bundle, and the getters, equals, hashCode and toString all read
 * that same map by key. The constructor does not store "bluetooth_fallback", so both the Bundle
 * and getBluetoothFallback report false unless that key is put into the public map directly.
 */
package app.printer.entrance;

import android.os.Bundle;

import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ActionToQRScanTutorial implements NavDirections {
    /**
     * Public and mutable; its keys are the Bundle keys, and each getter casts its entry back to
     * the type the constructor stored.
     */
    public final HashMap arguments = new HashMap<>();

    /**
     * Only the facility id is checked for null; the serial number and model name may be null and
     * are stored as given.
     */
    public ActionToQRScanTutorial(String facilityId, String serialNumber, String manufactureModelName, boolean printerNetworkIsConnected) {
        if (facilityId == null) {
            throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
        }
        arguments.put("facility_id", facilityId);
        // The error message resource id always starts at 0 here, since no constructor parameter
        // sets it.
        arguments.put("error_message_res_id", 0);
        arguments.put("serial_number", serialNumber);
        arguments.put("manufacture_model_name", manufactureModelName);
        arguments.put("printer_network_connected", printerNetworkIsConnected);
    }

    public String getFacilityId() {
        return (String) arguments.get("facility_id");
    }

    public int getErrorMessageResId() {
        // Unboxes the stored Integer, so this relies on the key still holding a value; the
        // constructor always puts one.
        return (Integer) arguments.get("error_message_res_id");
    }

    @Override
    public int getActionId() {
        return R.id.action_entranceSelectionFragment_to_QRScanTutorialFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("facility_id")) {
            String facilityId = (String) arguments.get("facility_id");
            __result.putString("facility_id", facilityId);
        }
        // Each key is copied only if present, so removing an entry from the public map drops it
        // from the Bundle rather than writing a default.
        if (arguments.containsKey("error_message_res_id")) {
            int errorMessageResId = (Integer) arguments.get("error_message_res_id");
            __result.putInt("error_message_res_id", errorMessageResId);
        }
        if (arguments.containsKey("serial_number")) {
            String serialNumber = (String) arguments.get("serial_number");
            __result.putString("serial_number", serialNumber);
        }
        if (arguments.containsKey("manufacture_model_name")) {
            String manufactureModelName = (String) arguments.get("manufacture_model_name");
            __result.putString("manufacture_model_name", manufactureModelName);
        }
        if (arguments.containsKey("printer_network_connected")) {
            boolean printerNetworkConnected = (Boolean) arguments.get("printer_network_connected");
            __result.putBoolean("printer_network_connected", printerNetworkConnected);
        }
        // Unlike the other keys, an absent Bluetooth fallback still writes false, so the receiving
        // screen always finds this flag in the Bundle.
        if (arguments.containsKey("bluetooth_fallback")) {
            boolean bluetoothFallback = (Boolean) arguments.get("bluetooth_fallback");
            __result.putBoolean("bluetooth_fallback", bluetoothFallback);
        } else {
            __result.putBoolean("bluetooth_fallback", false);
        }
        return __result;
    }


    public String getSerialNumber() {
        return (String) arguments.get("serial_number");
    }

    public String getManufactureModelName() {
        return (String) arguments.get("manufacture_model_name");
    }

    public boolean getPrinterNetworkConnected() {
        // Unboxes the stored Boolean; the constructor always puts one, taken from
        // printerNetworkIsConnected.
        return (Boolean) arguments.get("printer_network_connected");
    }

    public boolean getBluetoothFallback() {
        // Absent key means the default, false
        Boolean bluetoothFallback = (Boolean) arguments.get("bluetooth_fallback");
        return bluetoothFallback != null && bluetoothFallback;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {

            ActionToQRScanTutorial that = (ActionToQRScanTutorial) object;

            // For each key, presence is compared before the value, so a missing key and a key
            // holding null are told apart.
            if (arguments.containsKey("facility_id") != that.arguments.containsKey("facility_id")) {
                return false;
            }
            if (getFacilityId() != null ? !getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() != null) {
                return false;
            }
            if (arguments.containsKey("error_message_res_id") != that.arguments.containsKey("error_message_res_id")) {
                return false;
            }
            // Int and boolean fields are compared with != because their getters return primitives.
            if (getErrorMessageResId() != that.getErrorMessageResId()) {
                return false;
            }
            if (arguments.containsKey("serial_number") != that.arguments.containsKey("serial_number")) {
                return false;
            }
            if (getSerialNumber() != null ? !getSerialNumber().equals(that.getSerialNumber()) : that.getSerialNumber() != null) {
                return false;
            }
            if (arguments.containsKey("manufacture_model_name") != that.arguments.containsKey("manufacture_model_name")) {
                return false;
            }
            if (getManufactureModelName() != null ? !getManufactureModelName().equals(that.getManufactureModelName()) : that.getManufactureModelName() != null) {
                return false;
            }
            if (arguments.containsKey("printer_network_connected") != that.arguments.containsKey("printer_network_connected")) {
                return false;
            }
            if (getPrinterNetworkConnected() != that.getPrinterNetworkConnected()) {
                return false;
            }
            if (arguments.containsKey("bluetooth_fallback") != that.arguments.containsKey("bluetooth_fallback")) {
                return false;
            }
            // Read through getBluetoothFallback, which maps a missing key to false.
            if (getBluetoothFallback() != that.getBluetoothFallback()) {
                return false;
            }


            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds each field in with the 31 multiplier in declaration order: null strings add 0,
        // booleans add 1 for true and 0 for false, and the action id goes in last.
        result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
        result = 31 * result + getErrorMessageResId();
        result = 31 * result + (getSerialNumber() != null ? getSerialNumber().hashCode() : 0);
        result = 31 * result + (getManufactureModelName() != null ? getManufactureModelName().hashCode() : 0);
        result = 31 * result + (getPrinterNetworkConnected() ? 1 : 0);
        result = 31 * result + (getBluetoothFallback() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }
    @Override
    public String toString() {
        // Labels the output with the full action name and lists every field, including the error
        // id and fallback flag that the Bundle also carries.
        return "ActionEntranceSelectionFragmentToQRScanTutorialFragment(actionId=" + getActionId() + "){"
                + "facilityId=" + getFacilityId()
                + ", errorMessageResId=" + getErrorMessageResId()
                + ", serialNumber=" + getSerialNumber()
                + ", manufactureModelName=" + getManufactureModelName()
                + ", printerNetworkConnected=" + getPrinterNetworkConnected()
                + ", bluetoothFallback=" + getBluetoothFallback()
                + "}";
    }
}
