/*
 * Describes the navigation step from the Bluetooth discover-and-configure screen to the RalteDex
 * screen, carrying the printer model, facility id, QR text, and target Wi-Fi SSID and password.
 * The constructor also sets setup_printer_wifi and bluetooth_fallback to true, so every key the
 * class reads is present. getArguments copies the map into the Bundle used for navigation, and
 * equals, hashCode and toString are built from the getters.
 */
package app.printer2;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import com.valrerio.otter_merchant.R;

import java.io.Serializable;
import java.util.HashMap;

public final class BluetoothToRalteDexAction implements androidx.navigation.NavDirections {
    /**
     * Holds all seven keys from construction on; only the object-valued entries can be null.
     */
    public final HashMap arguments;

    public BluetoothToRalteDexAction(CloudPrinterModel cloudPrinterModel, String str, String str2, String str3, String str4) {
        HashMap map = new HashMap();
        this.arguments = map;
        map.put("printer_model", cloudPrinterModel);
        map.put("facility_id", str);
        map.put("qr_text", str2);
        map.put("target_ssid", str3);
        map.put("target_pwd", str4);
        // One true value serves both flags. Unlike the one-click pairing action, this one leaves
        // bluetooth_pairing unset.
        Boolean bool = Boolean.TRUE;
        map.put("setup_printer_wifi", bool);
        map.put("bluetooth_fallback", bool);
    }

    @Override // i5.y_2
    public final int getActionId() {
        // The resource id that identifies this step in the navigation graph.
        return R.id.action_bluetoothDiscoverAndConfigFragment_to_ralteDexFragment;
    }

    public final String getFacilityId() {
        return (String) this.arguments.get("facility_id");
    }

    public final String getQrText() {
        return (String) this.arguments.get("qr_text");
    }

    public final String getTargetPwd() {
        return (String) this.arguments.get("target_pwd");
    }

    public final String getTargetSsid() {
        return (String) this.arguments.get("target_ssid");
    }

    /**
     * The constructor always stores a Boolean here, so the unboxing never meets null.
     */
    public final boolean isBluetoothFallback() {
        return ((Boolean) this.arguments.get("bluetooth_fallback")).booleanValue();
    }

    public final boolean isSetupPrinterWifi() {
        return ((Boolean) this.arguments.get("setup_printer_wifi")).booleanValue();
    }

    @Override // i5.y_2
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap map = this.arguments;
        if (map.containsKey("printer_model")) {
            CloudPrinterModel cloudPrinterModel = (CloudPrinterModel) map.get("printer_model");
            // Parcelable is chosen when the declared class is Parcelable or the value is null; a
            // null model is written as a null Parcelable entry.
            if (Parcelable.class.isAssignableFrom(CloudPrinterModel.class) || cloudPrinterModel == null) {
                bundle.putParcelable("printer_model", (Parcelable) Parcelable.class.cast(cloudPrinterModel));
            } else if (Serializable.class.isAssignableFrom(CloudPrinterModel.class)) {
                bundle.putSerializable("printer_model", (Serializable) Serializable.class.cast(cloudPrinterModel));
            } else {
                throw new UnsupportedOperationException(CloudPrinterModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        // Each containsKey check passes for objects built by the constructor, so the Bundle
        // carries all seven keys, null strings included.
        if (map.containsKey("facility_id")) {
            bundle.putString("facility_id", (String) map.get("facility_id"));
        }
        if (map.containsKey("qr_text")) {
            bundle.putString("qr_text", (String) map.get("qr_text"));
        }
        if (map.containsKey("target_ssid")) {
            bundle.putString("target_ssid", (String) map.get("target_ssid"));
        }
        if (map.containsKey("target_pwd")) {
            bundle.putString("target_pwd", (String) map.get("target_pwd"));
        }
        // Unlike the one-click action, no default is written for the flags here, because the
        // constructor already stores both of them.
        if (map.containsKey("setup_printer_wifi")) {
            bundle.putBoolean("setup_printer_wifi", ((Boolean) map.get("setup_printer_wifi")).booleanValue());
        }
        if (map.containsKey("bluetooth_fallback")) {
            bundle.putBoolean("bluetooth_fallback", ((Boolean) map.get("bluetooth_fallback")).booleanValue());
        }
        return bundle;
    }

    /**
     * Requires the exact same class, then compares presence and value for each key in turn, with
     * null equal only to null; the first difference returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BluetoothToRalteDexAction bluetoothToRalteDexAction = (BluetoothToRalteDexAction) obj;
        HashMap map = this.arguments;
        // Presence is compared separately because a missing key and a null value read back the
        // same through the getter.
        if (map.containsKey("printer_model") != bluetoothToRalteDexAction.arguments.containsKey("printer_model")) {
            return false;
        }
        if (getPrinterModel() != null) {
            if (!getPrinterModel().equals(bluetoothToRalteDexAction.getPrinterModel())) {
                return false;
            }
        } else if (bluetoothToRalteDexAction.getPrinterModel() != null) {
            return false;
        }
        if (map.containsKey("facility_id") != bluetoothToRalteDexAction.arguments.containsKey("facility_id")) {
            return false;
        }
        if (getFacilityId() != null) {
            if (!getFacilityId().equals(bluetoothToRalteDexAction.getFacilityId())) {
                return false;
            }
        } else if (bluetoothToRalteDexAction.getFacilityId() != null) {
            return false;
        }
        if (map.containsKey("qr_text") != bluetoothToRalteDexAction.arguments.containsKey("qr_text")) {
            return false;
        }
        if (getQrText() != null) {
            if (!getQrText().equals(bluetoothToRalteDexAction.getQrText())) {
                return false;
            }
        } else if (bluetoothToRalteDexAction.getQrText() != null) {
            return false;
        }
        if (map.containsKey("target_ssid") != bluetoothToRalteDexAction.arguments.containsKey("target_ssid")) {
            return false;
        }
        if (getTargetSsid() != null) {
            if (!getTargetSsid().equals(bluetoothToRalteDexAction.getTargetSsid())) {
                return false;
            }
        } else if (bluetoothToRalteDexAction.getTargetSsid() != null) {
            return false;
        }
        if (map.containsKey("target_pwd") != bluetoothToRalteDexAction.arguments.containsKey("target_pwd")) {
            return false;
        }
        if (getTargetPwd() != null) {
            if (!getTargetPwd().equals(bluetoothToRalteDexAction.getTargetPwd())) {
                return false;
            }
        } else if (bluetoothToRalteDexAction.getTargetPwd() != null) {
            return false;
        }
        // The flags are compared by boolean value, not by Boolean identity.
        if (map.containsKey("setup_printer_wifi") != bluetoothToRalteDexAction.arguments.containsKey("setup_printer_wifi") || isSetupPrinterWifi() != bluetoothToRalteDexAction.isSetupPrinterWifi() || map.containsKey("bluetooth_fallback") != bluetoothToRalteDexAction.arguments.containsKey("bluetooth_fallback")) {
            return false;
        }
        return isBluetoothFallback() == bluetoothToRalteDexAction.isBluetoothFallback();
    }

    public final int hashCode() {
        // Folds the printer model hash plus 31, then facility id, QR text, target SSID and target
        // password. Each step multiplies by 31 before adding and uses 0 for null, and the trailing
        // multiply readies the next term.
        int iHashCode = ((((((getPrinterModel() != null ? getPrinterModel().hashCode() : 0) + 31) * 31 + (getFacilityId() != null ? getFacilityId().hashCode() : 0)) * 31 + (getQrText() != null ? getQrText().hashCode() : 0)) * 31 + (getTargetSsid() != null ? getTargetSsid().hashCode() : 0)) * 31 + (getTargetPwd() != null ? getTargetPwd().hashCode() : 0)) * 31;
        // Flags add 1 for true and 0 for false; with both true, as the constructor sets them, each
        // adds 1.
        int iHashCode2 = ((isSetupPrinterWifi() ? 1 : 0) + iHashCode) * 31;
        // Adds last the number that toString reports as actionId; int arithmetic wraps on
        // overflow.
        return ((isBluetoothFallback() ? 1 : 0) + iHashCode2) * 31 + 2131427491;
    }

    public final String toString() {
        // Lists the fixed action id and every argument in the same order that hashCode folds them.
        return "ActionBluetoothDiscoverAndConfigFragmentToRalteDexFragment(actionId=2131427491){printerModel=" + getPrinterModel() + ", facilityId=" + getFacilityId() + ", qrText=" + getQrText() + ", targetSsid=" + getTargetSsid() + ", targetPwd=" + getTargetPwd() + ", setupPrinterWifi=" + isSetupPrinterWifi() + ", bluetoothFallback=" + isBluetoothFallback() + "}";
    }

    /**
     * May return null, because the constructor stores the model without a check.
     */
    public final CloudPrinterModel getPrinterModel() {
        return (CloudPrinterModel) this.arguments.get("printer_model");
    }
}
