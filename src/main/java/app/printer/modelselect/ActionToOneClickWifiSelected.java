/*
 * Packs the arguments for navigating from the printer model selector to the one-click Wi-Fi screen
 * into a string-keyed map, and turns them into a Bundle on demand. The constructor fills the four
 * required keys. getArguments() copies those keys into a Bundle and writes fixed defaults for the
 * three optional ones. The getters read the same map and fall back to the same defaults. equals()
 * and hashCode() compare these values, and equals() also compares which keys are present, so two
 * instances built from equal inputs are equal.
 */
package app.printer.modelselect;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action from the model selector to the one-click Wi-Fi screen; getActionId() gives the action id
 * and getArguments() the argument bundle.
 */
public final class ActionToOneClickWifiSelected implements NavDirections {
    /**
     * State shared by every method: the keys are the Bundle argument names and the values are
     * boxed. The map is public and mutable, so entries added or removed after construction change
     * what getArguments(), equals(), hashCode() and the getters see.
     */
    public final HashMap arguments = new HashMap();

    /**
     * printer_model, facility_id and qr_text must be non-null and are checked in that order.
     * printer_name, show_instruction and bluetooth_pairing are never put here, so getArguments() writes their
     * defaults.
     */
    public ActionToOneClickWifiSelected(
            CloudPrinterModel printerModel,
            String facilityId,
            String qrText,
            boolean bluetoothFallback) {
        if (printerModel == null) {
            throw new IllegalArgumentException("Argument \"printer_model\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("printer_model", printerModel);
        if (facilityId == null) {
            throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("facility_id", facilityId);
        if (qrText == null) {
            throw new IllegalArgumentException("Argument \"qr_text\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("qr_text", qrText);
        // No null check is needed here because the primitive is boxed on insert. This key is
        // therefore always present after construction.
        this.arguments.put("bluetooth_fallback", bluetoothFallback);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
        // This is a fixed resource id for the navigation action; hashCode() folds it in and
        // toString() prints it.
        return R.id.action_printerModelSelectorFragment_to_oneClickWifiSelectedFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("printer_model")) {
            CloudPrinterModel printerModel = (CloudPrinterModel) this.arguments.get("printer_model");
            // The value goes in as a Parcelable when the model class implements Parcelable, or
            // when the stored value is null. Otherwise it falls back to Serializable. The class
            // check is made on the declared type, not on the runtime object.
            if (Parcelable.class.isAssignableFrom(CloudPrinterModel.class) || printerModel == null) {
                __result.putParcelable("printer_model", (Parcelable) Parcelable.class.cast(printerModel));
            } else if (Serializable.class.isAssignableFrom(CloudPrinterModel.class)) {
                __result.putSerializable("printer_model", (Serializable) Serializable.class.cast(printerModel));
            } else {
                // Reached only when the model class is neither Parcelable nor Serializable, since
                // a Bundle has no other way to carry it.
                throw new UnsupportedOperationException(CloudPrinterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("facility_id")) {
            String facilityId = (String) this.arguments.get("facility_id");
            __result.putString("facility_id", facilityId);
        }
        if (this.arguments.containsKey("qr_text")) {
            String qrText = (String) this.arguments.get("qr_text");
            __result.putString("qr_text", qrText);
        }
        if (this.arguments.containsKey("bluetooth_fallback")) {
            boolean _bluetoothFallback = (boolean) this.arguments.get("bluetooth_fallback");
            __result.putBoolean("bluetooth_fallback", _bluetoothFallback);
        }
        // The optional keys are always written, even when absent from the map. The defaults (null,
        // true, false) match what getPrinterName(), isShowInstruction() and isBluetoothPairing()
        // return, so the receiving screen sees the same values the getters report.
        if (this.arguments.containsKey("printer_name")) {
            String printerName = (String) this.arguments.get("printer_name");
            __result.putString("printer_name", printerName);
        } else {
            __result.putString("printer_name", null);
        }
        if (this.arguments.containsKey("show_instruction")) {
            boolean _showInstruction = (boolean) this.arguments.get("show_instruction");
            __result.putBoolean("show_instruction", _showInstruction);
        } else {
            __result.putBoolean("show_instruction", true);
        }
        if (this.arguments.containsKey("bluetooth_pairing")) {
            boolean _bluetoothPairing = (boolean) this.arguments.get("bluetooth_pairing");
            __result.putBoolean("bluetooth_pairing", _bluetoothPairing);
        } else {
            __result.putBoolean("bluetooth_pairing", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean isBluetoothFallback() {
        // Unboxes without a containsKey guard. The constructor always stores this key, so the
        // lookup finds a Boolean unless the public map was edited.
        return (boolean) arguments.get("bluetooth_fallback");
    }

    @SuppressWarnings("unchecked")
    public boolean isBluetoothPairing() {
        // A missing key reads as false, the same default that getArguments() writes.
        return arguments.containsKey("bluetooth_pairing") && (boolean) arguments.get("bluetooth_pairing");
    }

    @SuppressWarnings("unchecked")
    public String getFacilityId() {
        return (String) arguments.get("facility_id");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToOneClickWifiSelected that = (ActionToOneClickWifiSelected) object;
        // Each argument is compared in two steps: first whether both maps hold the key, then the
        // value through its getter. An explicit default therefore differs from an absent key. For
        // example, show_instruction set to true compared with show_instruction absent gives
        // unequal objects, even though both isShowInstruction() calls return true.
        if (arguments.containsKey("printer_model") != that.arguments.containsKey("printer_model")) {
            return false;
        }
        // Null-safe comparison: the models match when both are null, otherwise the model's own
        // equals() decides.
        if (getPrinterModel() != null ? !getPrinterModel().equals(that.getPrinterModel()) : that.getPrinterModel() != null) {
            return false;
        }
        if (arguments.containsKey("facility_id") != that.arguments.containsKey("facility_id")) {
            return false;
        }
        if (getFacilityId() != null ? !getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() != null) {
            return false;
        }
        if (arguments.containsKey("qr_text") != that.arguments.containsKey("qr_text")) {
            return false;
        }
        if (getQrText() != null ? !getQrText().equals(that.getQrText()) : that.getQrText() != null) {
            return false;
        }
        if (arguments.containsKey("bluetooth_fallback") != that.arguments.containsKey("bluetooth_fallback")) {
            return false;
        }
        if (isBluetoothFallback() != that.isBluetoothFallback()) {
            return false;
        }
        if (arguments.containsKey("printer_name") != that.arguments.containsKey("printer_name")) {
            return false;
        }
        if (getPrinterName() != null ? !getPrinterName().equals(that.getPrinterName()) : that.getPrinterName() != null) {
            return false;
        }
        if (arguments.containsKey("show_instruction") != that.arguments.containsKey("show_instruction")) {
            return false;
        }
        if (isShowInstruction() != that.isShowInstruction()) {
            return false;
        }
        if (arguments.containsKey("bluetooth_pairing") != that.arguments.containsKey("bluetooth_pairing")) {
            return false;
        }
        if (isBluetoothPairing() != that.isBluetoothPairing()) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public CloudPrinterModel getPrinterModel() {
        return (CloudPrinterModel) arguments.get("printer_model");
    }

    @SuppressWarnings("unchecked")
    public String getPrinterName() {
        // Nothing in this class stores printer_name, so this returns null unless the public map is
        // edited directly.
        return (String) arguments.get("printer_name");
    }

    @SuppressWarnings("unchecked")
    public String getQrText() {
        return (String) arguments.get("qr_text");
    }

    /**
     * Fields fold as 31 * result + hash, starting from 1. Booleans count as 1 or 0, and the action
     * id from getActionId() is added last; it is a constant for this class. If the first field hashes to h,
     * the result after it is 31 + h.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getPrinterModel() != null ? getPrinterModel().hashCode() : 0);
        result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
        result = 31 * result + (getQrText() != null ? getQrText().hashCode() : 0);
        result = 31 * result + (isBluetoothFallback() ? 1 : 0);
        result = 31 * result + (getPrinterName() != null ? getPrinterName().hashCode() : 0);
        // Hashes through the getter default, so an absent show_instruction hashes the same as an
        // explicit true. equals() still tells the two apart; this only produces a hash collision
        // and does not break the equals/hashCode contract.
        result = 31 * result + (isShowInstruction() ? 1 : 0);
        result = 31 * result + (isBluetoothPairing() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @SuppressWarnings("unchecked")
    public boolean isShowInstruction() {
        // An absent key reads as true, and the short-circuit skips the cast entirely in that case.
        // This matches the default written by getArguments().
        return !arguments.containsKey("show_instruction") || (boolean) arguments.get("show_instruction");
    }

    @Override
    public String toString() {
        // Reads every argument through its getter, so absent optional keys print as their defaults
        // rather than as missing.
        return "ActionPrinterModelSelectorFragmentToOneClickWifiSelectedFragment(actionId="
                + getActionId()
                + "){"
                + "printerModel=" + getPrinterModel()
                + ", facilityId=" + getFacilityId()
                + ", qrText=" + getQrText()
                + ", bluetoothFallback=" + isBluetoothFallback()
                + ", printerName=" + getPrinterName()
                + ", showInstruction=" + isShowInstruction()
                + ", bluetoothPairing=" + isBluetoothPairing()
                + "}";
    }
}
