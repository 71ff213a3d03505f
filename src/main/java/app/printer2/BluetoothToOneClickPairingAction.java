/*
 * Carries the arguments for the navigation action from the Bluetooth discover-and-config screen to
 * the one-click pairing success screen. The constructor puts six of the eight argument keys into a
 * HashMap, and the getters read from that map. getArguments copies the map into a Bundle and
 * supplies defaults for the two keys this class never sets. equals, hashCode and toString all go
 * through the same getters, so actions built from the same values are equal.
 */
package app.printer2;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import com.valrerio.otter_merchant.R;

import java.io.Serializable;
import java.util.HashMap;

public final class BluetoothToOneClickPairingAction implements androidx.navigation.NavDirections {
    /**
     * Keyed by the destination's argument names. bluetooth_fallback and setup_printer_wifi are
     * never put by this class, so their getters and getArguments fall back to defaults.
     */
    public final HashMap arguments;

    /**
     * The four strings go under facility_id, queue_id, qr_text and bluetooth_address, and
     * bluetooth_pairing is fixed to true. Null arguments are stored as given.
     */
    public BluetoothToOneClickPairingAction(CloudPrinterModel cloudPrinterModel, String str, String str2, String str3, String str4) {
        HashMap map = new HashMap();
        this.arguments = map;
        map.put("printer_model", cloudPrinterModel);
        map.put("facility_id", str);
        map.put("queue_id", str2);
        map.put("qr_text", str3);
        map.put("bluetooth_pairing", Boolean.TRUE);
        map.put("bluetooth_address", str4);
    }

    @Override // i5.y_2
    public final int getActionId() {
        return R.id.action_bluetoothDiscoverAndConfigFragment_to_oneClickPairingSuccessFragment;
    }

    public final String getBluetoothAddress() {
        return (String) this.arguments.get("bluetooth_address");
    }

    public final String getFacilityId() {
        return (String) this.arguments.get("facility_id");
    }

    public final String getQrText() {
        return (String) this.arguments.get("qr_text");
    }

    public final String getQueueId() {
        return (String) this.arguments.get("queue_id");
    }

    /**
     * An absent key gives false, because Boolean.TRUE.equals(null) is false.
     */
    public final boolean isBluetoothFallback() {
        return Boolean.TRUE.equals(this.arguments.get("bluetooth_fallback"));
    }

    /**
     * Unboxes directly with no null check. The constructor always puts TRUE under this key, so an
     * instance built here returns true.
     */
    public final boolean isBluetoothPairing() {
        return ((Boolean) this.arguments.get("bluetooth_pairing")).booleanValue();
    }

    /**
     * The test is inverted so that an absent key reads as true; only an explicit FALSE yields
     * false.
     */
    public final boolean isSetupPrinterWifi() {
        return !Boolean.FALSE.equals(this.arguments.get("setup_printer_wifi"));
    }

    @Override // i5.y_2
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap map = this.arguments;
        if (map.containsKey("printer_model")) {
            CloudPrinterModel cloudPrinterModel = (CloudPrinterModel) map.get("printer_model");
            // A null model also takes the Parcelable branch, so a null printer_model is written as
            // a null Parcelable instead of reaching the exception below.
            if (Parcelable.class.isAssignableFrom(CloudPrinterModel.class) || cloudPrinterModel == null) {
                bundle.putParcelable("printer_model", (Parcelable) Parcelable.class.cast(cloudPrinterModel));
            } else if (Serializable.class.isAssignableFrom(CloudPrinterModel.class)) {
                bundle.putSerializable("printer_model", (Serializable) Serializable.class.cast(cloudPrinterModel));
            } else {
                // Reached only when the value is non-null and the model type is neither Parcelable
                // nor Serializable.
                throw new UnsupportedOperationException(CloudPrinterModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (map.containsKey("facility_id")) {
            bundle.putString("facility_id", (String) map.get("facility_id"));
        }
        if (map.containsKey("queue_id")) {
            bundle.putString("queue_id", (String) map.get("queue_id"));
        }
        if (map.containsKey("qr_text")) {
            bundle.putString("qr_text", (String) map.get("qr_text"));
        }
        if (map.containsKey("bluetooth_pairing")) {
            bundle.putBoolean("bluetooth_pairing", ((Boolean) map.get("bluetooth_pairing")).booleanValue());
        }
        if (map.containsKey("bluetooth_address")) {
            bundle.putString("bluetooth_address", (String) map.get("bluetooth_address"));
        }
        // Missing keys still produce Bundle entries: bluetooth_fallback defaults to false and
        // setup_printer_wifi to true, matching isBluetoothFallback and isSetupPrinterWifi.
        if (map.containsKey("bluetooth_fallback")) {
            bundle.putBoolean("bluetooth_fallback", ((Boolean) map.get("bluetooth_fallback")).booleanValue());
        } else {
            bundle.putBoolean("bluetooth_fallback", false);
        }
        if (map.containsKey("setup_printer_wifi")) {
            bundle.putBoolean("setup_printer_wifi", ((Boolean) map.get("setup_printer_wifi")).booleanValue());
        } else {
            bundle.putBoolean("setup_printer_wifi", true);
        }
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BluetoothToOneClickPairingAction bluetoothToOneClickPairingAction = (BluetoothToOneClickPairingAction) obj;
        HashMap map = this.arguments;
        // Each key is compared by presence first and then by value. An absent key and a key mapped
        // to null therefore differ, even though the getter returns null for both.
        if (map.containsKey("printer_model") != bluetoothToOneClickPairingAction.arguments.containsKey("printer_model")) {
            return false;
        }
        if (getPrinterModel() != null) {
            if (!getPrinterModel().equals(bluetoothToOneClickPairingAction.getPrinterModel())) {
                return false;
            }
        } else if (bluetoothToOneClickPairingAction.getPrinterModel() != null) {
            return false;
        }
        if (map.containsKey("facility_id") != bluetoothToOneClickPairingAction.arguments.containsKey("facility_id")) {
            return false;
        }
        if (getFacilityId() != null) {
            if (!getFacilityId().equals(bluetoothToOneClickPairingAction.getFacilityId())) {
                return false;
            }
        } else if (bluetoothToOneClickPairingAction.getFacilityId() != null) {
            return false;
        }
        if (map.containsKey("queue_id") != bluetoothToOneClickPairingAction.arguments.containsKey("queue_id")) {
            return false;
        }
        if (getQueueId() != null) {
            if (!getQueueId().equals(bluetoothToOneClickPairingAction.getQueueId())) {
                return false;
            }
        } else if (bluetoothToOneClickPairingAction.getQueueId() != null) {
            return false;
        }
        if (map.containsKey("qr_text") != bluetoothToOneClickPairingAction.arguments.containsKey("qr_text")) {
            return false;
        }
        if (getQrText() != null) {
            if (!getQrText().equals(bluetoothToOneClickPairingAction.getQrText())) {
                return false;
            }
        } else if (bluetoothToOneClickPairingAction.getQrText() != null) {
            return false;
        }
        // Checks bluetooth_pairing presence and value together with bluetooth_address presence,
        // before the address value is compared below.
        if (map.containsKey("bluetooth_pairing") != bluetoothToOneClickPairingAction.arguments.containsKey("bluetooth_pairing") || isBluetoothPairing() != bluetoothToOneClickPairingAction.isBluetoothPairing() || map.containsKey("bluetooth_address") != bluetoothToOneClickPairingAction.arguments.containsKey("bluetooth_address")) {
            return false;
        }
        if (getBluetoothAddress() != null) {
            if (!getBluetoothAddress().equals(bluetoothToOneClickPairingAction.getBluetoothAddress())) {
                return false;
            }
        } else if (bluetoothToOneClickPairingAction.getBluetoothAddress() != null) {
            return false;
        }
        // The flags compare through their getters. An absent setup_printer_wifi and an explicit
        // true therefore differ only through the containsKey check.
        return map.containsKey("bluetooth_fallback") == bluetoothToOneClickPairingAction.arguments.containsKey("bluetooth_fallback") && isBluetoothFallback() == bluetoothToOneClickPairingAction.isBluetoothFallback() && map.containsKey("setup_printer_wifi") == bluetoothToOneClickPairingAction.arguments.containsKey("setup_printer_wifi") && isSetupPrinterWifi() == bluetoothToOneClickPairingAction.isSetupPrinterWifi();
    }

    public final int hashCode() {
        // Computed up front and folded in at the fallback position of the hash below.
        int iHashCode = isBluetoothFallback() ? 1 : 0;
        // A 31-based rolling hash over the same values equals compares, in the same order,
        // starting from the model hash plus 31. Nulls contribute 0 and booleans 1 or 0. The last
        // term adds the constant that toString reports as actionId. Key presence is not hashed,
        // which still keeps equal objects at equal hashes because equal objects have equal values.
        return (((((((((((((((((getPrinterModel() != null ? getPrinterModel().hashCode() : 0) + 31) * 31) + (getFacilityId() != null ? getFacilityId().hashCode() : 0)) * 31) + (getQueueId() != null ? getQueueId().hashCode() : 0)) * 31) + (getQrText() != null ? getQrText().hashCode() : 0)) * 31) + (isBluetoothPairing() ? 1 : 0)) * 31) + (getBluetoothAddress() != null ? getBluetoothAddress().hashCode() : 0)) * 31) + iHashCode) * 31) + (isSetupPrinterWifi() ? 1 : 0)) * 31) + 2131427490;
    }

    public final String toString() {
        // Values are read through the getters, so absent flags print as their defaults,
        // bluetoothFallback=false and setupPrinterWifi=true.
        return "ActionBluetoothDiscoverAndConfigFragmentToOneClickPairingSuccessFragment(actionId=2131427490){printerModel=" + getPrinterModel() + ", facilityId=" + getFacilityId() + ", queueId=" + getQueueId() + ", qrText=" + getQrText() + ", bluetoothPairing=" + isBluetoothPairing() + ", bluetoothAddress=" + getBluetoothAddress() + ", bluetoothFallback=" + isBluetoothFallback() + ", setupPrinterWifi=" + isSetupPrinterWifi() + "}";
    }

    public final CloudPrinterModel getPrinterModel() {
        return (CloudPrinterModel) this.arguments.get("printer_model");
    }
}
