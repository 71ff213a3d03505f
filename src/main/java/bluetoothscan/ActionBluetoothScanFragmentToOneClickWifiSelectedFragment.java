/*
 * Describes a navigation step from the Bluetooth scan screen to the one-click Wi-Fi selected
 * screen, together with the values that step carries. The constructor fills the argument map with
 * required values and fixed defaults. The navigation host then reads getActionId and getArguments,
 * which turns that map into a Bundle under the same string keys. The typed getters read the map
 * back. equals, hashCode and toString cover all seven keys, so two directions with the same values
 * compare equal.
 */
package bluetoothscan;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import com.valrerio.otter_merchant.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionBluetoothScanFragmentToOneClickWifiSelectedFragment implements androidx.navigation.NavDirections {
    /**
     * Maps argument names to boxed values, so each read casts its value. The map is public and
     * mutable, so the optional "bluetooth_fallback" key, which the constructor never sets, is
     * present only if a caller puts it here.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The printer model and facility id are stored as given, null included. qr_text always starts
     * as the empty string, show_instruction as false and bluetooth_pairing as true.
     */
    public ActionBluetoothScanFragmentToOneClickWifiSelectedFragment(CloudPrinterModel cloudPrinterModel, String str, String str2) {
        this.arguments.put("printer_model", cloudPrinterModel);
        this.arguments.put("facility_id", str);
        this.arguments.put("qr_text", "");
        // The null check runs after three keys are already put, but throwing means the half-filled
        // object is never returned to the caller.
        if (str2 != null) {
            this.arguments.put("printer_name", str2);
            this.arguments.put("show_instruction", Boolean.valueOf(false));
            this.arguments.put("bluetooth_pairing", Boolean.valueOf(true));
            return;
        }
        throw new IllegalArgumentException("Argument \"printer_name\" is marked as non-null but was passed a null value.");
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("printer_model")) {
            CloudPrinterModel cloudPrinterModel = (CloudPrinterModel) this.arguments.get("printer_model");
            // This branch is also taken when the model is null, so a null model is written with
            // putParcelable instead of reaching the exception. For a non-null model the branch
            // depends only on the class, so every instance takes the same path.
            if (Parcelable.class.isAssignableFrom(CloudPrinterModel.class) || cloudPrinterModel == null) {
                bundle.putParcelable("printer_model", (Parcelable) Parcelable.class.cast(cloudPrinterModel));
            } else if (Serializable.class.isAssignableFrom(CloudPrinterModel.class)) {
                bundle.putSerializable("printer_model", (Serializable) Serializable.class.cast(cloudPrinterModel));
            } else {
                // This is reached only when CloudPrinterModel is neither Parcelable nor
                // Serializable and the stored model is non-null.
                throw new UnsupportedOperationException(CloudPrinterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("facility_id")) {
            bundle.putString("facility_id", (String) this.arguments.get("facility_id"));
        }
        if (this.arguments.containsKey("qr_text")) {
            bundle.putString("qr_text", (String) this.arguments.get("qr_text"));
        }
        if (this.arguments.containsKey("printer_name")) {
            bundle.putString("printer_name", (String) this.arguments.get("printer_name"));
        }
        if (this.arguments.containsKey("show_instruction")) {
            // This unboxes the stored value, so a null Boolean put under this key by a caller
            // would throw NullPointerException here.
            bundle.putBoolean("show_instruction", ((Boolean) this.arguments.get("show_instruction")).booleanValue());
        }
        if (this.arguments.containsKey("bluetooth_pairing")) {
            bundle.putBoolean("bluetooth_pairing", ((Boolean) this.arguments.get("bluetooth_pairing")).booleanValue());
        }
        // "bluetooth_fallback" is the only optional key. When it is absent the Bundle still gets
        // false, so the destination always finds the key.
        if (this.arguments.containsKey("bluetooth_fallback")) {
            bundle.putBoolean("bluetooth_fallback", ((Boolean) this.arguments.get("bluetooth_fallback")).booleanValue());
        } else {
            bundle.putBoolean("bluetooth_fallback", false);
        }
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        // The navigation host uses this resource id to pick the destination, and hashCode and
        // toString include the same id.
        return R.id.action_bluetoothScanFragment_to_oneClickWifiSelectedFragment;
    }

    public CloudPrinterModel getPrinterModel() {
        return (CloudPrinterModel) this.arguments.get("printer_model");
    }

    public String getFacilityId() {
        return (String) this.arguments.get("facility_id");
    }

    public String getQrText() {
        return (String) this.arguments.get("qr_text");
    }

    public String getPrinterName() {
        return (String) this.arguments.get("printer_name");
    }

    /**
     * There is no containsKey guard here; the call relies on the constructor having stored the
     * flag, and unlike isBluetoothFallback it does not default to false.
     */
    public boolean isShowInstruction() {
        return ((Boolean) this.arguments.get("show_instruction")).booleanValue();
    }

    public boolean isBluetoothPairing() {
        return ((Boolean) this.arguments.get("bluetooth_pairing")).booleanValue();
    }

    /**
     * An absent key reads as false, which matches the default that getArguments writes.
     */
    public boolean isBluetoothFallback() {
        return this.arguments.containsKey("bluetooth_fallback") && ((Boolean) this.arguments.get("bluetooth_fallback")).booleanValue();
    }

    public boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (!(obj == null || getClass() != obj.getClass())) {
            ActionBluetoothScanFragmentToOneClickWifiSelectedFragment actionBluetoothScanFragmentToOneClickWifiSelectedFragment = (ActionBluetoothScanFragmentToOneClickWifiSelectedFragment) obj;
            // Each key is compared twice: first whether it is present, then its value with
            // null-aware equals. For example, a direction with no "bluetooth_fallback" key differs
            // from one that holds an explicit false, even though isBluetoothFallback returns false
            // for both.
            if (this.arguments.containsKey("printer_model") != actionBluetoothScanFragmentToOneClickWifiSelectedFragment.arguments.containsKey("printer_model")) {
                return false;
            }
            if (getPrinterModel() != null) {
                if (!getPrinterModel().equals(actionBluetoothScanFragmentToOneClickWifiSelectedFragment.getPrinterModel())) {
                    return false;
                }
            } else if (actionBluetoothScanFragmentToOneClickWifiSelectedFragment.getPrinterModel() != null) {
                return false;
            }
            if (this.arguments.containsKey("facility_id") != actionBluetoothScanFragmentToOneClickWifiSelectedFragment.arguments.containsKey("facility_id")) {
                return false;
            }
            if (getFacilityId() != null) {
                if (!getFacilityId().equals(actionBluetoothScanFragmentToOneClickWifiSelectedFragment.getFacilityId())) {
                    return false;
                }
            } else if (actionBluetoothScanFragmentToOneClickWifiSelectedFragment.getFacilityId() != null) {
                return false;
            }
            if (this.arguments.containsKey("qr_text") != actionBluetoothScanFragmentToOneClickWifiSelectedFragment.arguments.containsKey("qr_text")) {
                return false;
            }
            if (getQrText() != null) {
                if (!getQrText().equals(actionBluetoothScanFragmentToOneClickWifiSelectedFragment.getQrText())) {
                    return false;
                }
            } else if (actionBluetoothScanFragmentToOneClickWifiSelectedFragment.getQrText() != null) {
                return false;
            }
            if (this.arguments.containsKey("printer_name") != actionBluetoothScanFragmentToOneClickWifiSelectedFragment.arguments.containsKey("printer_name")) {
                return false;
            }
            if (getPrinterName() != null) {
                if (!getPrinterName().equals(actionBluetoothScanFragmentToOneClickWifiSelectedFragment.getPrinterName())) {
                    return false;
                }
            } else if (actionBluetoothScanFragmentToOneClickWifiSelectedFragment.getPrinterName() != null) {
                return false;
            }
            if (this.arguments.containsKey("show_instruction") != actionBluetoothScanFragmentToOneClickWifiSelectedFragment.arguments.containsKey("show_instruction")) {
                return false;
            }
            if (isShowInstruction() != actionBluetoothScanFragmentToOneClickWifiSelectedFragment.isShowInstruction()) {
                return false;
            }
            if (this.arguments.containsKey("bluetooth_pairing") != actionBluetoothScanFragmentToOneClickWifiSelectedFragment.arguments.containsKey("bluetooth_pairing")) {
                return false;
            }
            if (isBluetoothPairing() != actionBluetoothScanFragmentToOneClickWifiSelectedFragment.isBluetoothPairing()) {
                return false;
            }
            if (this.arguments.containsKey("bluetooth_fallback") != actionBluetoothScanFragmentToOneClickWifiSelectedFragment.arguments.containsKey("bluetooth_fallback")) {
                return false;
            }
            // Reaching this point means all other keys already match, so the fallback flag alone
            // decides the result.
            if (isBluetoothFallback() == actionBluetoothScanFragmentToOneClickWifiSelectedFragment.isBluetoothFallback()) {
                z = true;
            }
            return z;
        }
        return z;
    }

    public int hashCode() {
        // This folds the seven values with multiplier 31, counting null objects as 0 and booleans
        // as 1 or 0, then adds the action id. With a null model the first term is 0 + 31. Key
        // presence is not hashed, so the absent and explicit-false fallback cases above get equal
        // hashes while still being unequal.
        return (((((((((((((((getPrinterModel() != null ? getPrinterModel().hashCode() : 0) + 31) * 31) + (getFacilityId() != null ? getFacilityId().hashCode() : 0)) * 31) + (getQrText() != null ? getQrText().hashCode() : 0)) * 31) + (getPrinterName() != null ? getPrinterName().hashCode() : 0)) * 31) + (isShowInstruction() ? 1 : 0)) * 31) + (isBluetoothPairing() ? 1 : 0)) * 31) + (isBluetoothFallback() ? 1 : 0)) * 31) + R.id.action_bluetoothScanFragment_to_oneClickWifiSelectedFragment;
    }

    public String toString() {
        // Values are printed through the getters, so an absent fallback key shows as false.
        return "ActionBluetoothScanFragmentToOneClickWifiSelectedFragment(actionId=" + (R.id.action_bluetoothScanFragment_to_oneClickWifiSelectedFragment) + "){printerModel=" + getPrinterModel() + ", facilityId=" + getFacilityId() + ", qrText=" + getQrText() + ", printerName=" + getPrinterName() + ", showInstruction=" + isShowInstruction() + ", bluetoothPairing=" + isBluetoothPairing() + ", bluetoothFallback=" + isBluetoothFallback() + "}";
    }
}
