/*
 * Carries the arguments for navigating from the one-click Wi-Fi selected screen to the RalteDex
 * screen as an androidx Navigation NavDirections. The constructor validates and stores seven
 * entries in a string-keyed map; getArguments turns that map into a Bundle, getActionId names the
 * navigation action, and the typed getters, equals, hashCode and toString all read the same map.
 * setup_printer_wifi is always stored as true, so callers choose only the other six values.
 */
package app.dialog2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import com.valrerio.otter_merchant.R;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public final class ToRalteDexFragmentAction implements androidx.navigation.NavDirections {
    /**
     * Raw map read by every accessor. After construction all seven keys are present, which the
     * boolean getters depend on: a missing key would make their unboxing throw
     * NullPointerException.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ToRalteDexFragmentAction(@NonNull CloudPrinterModel printerModel, @NonNull String facilityId, @NonNull String qrText, @NonNull String targetSsid, @NonNull String targetPwd, boolean bluetoothFallback) {
        // The @NonNull annotations are not enforced at runtime, so each reference argument is
        // checked by hand and a null throws IllegalArgumentException naming it; entries stored
        // before the failing check are discarded with the unreturned object.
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
        if (targetSsid == null) {
            throw new IllegalArgumentException("Argument \"target_ssid\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("target_ssid", targetSsid);
        if (targetPwd == null) {
            throw new IllegalArgumentException("Argument \"target_pwd\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("target_pwd", targetPwd);
        // Fixed to true for this action; bluetooth_fallback is a primitive, so it needs no null
        // check.
        this.arguments.put("setup_printer_wifi", true);
        this.arguments.put("bluetooth_fallback", bluetoothFallback);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle getArguments() {
        // Each entry is copied only if its key is present, so a key removed from the public map is
        // left out of the Bundle instead of failing.
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("printer_model")) {
            CloudPrinterModel printerModel = (CloudPrinterModel) this.arguments.get("printer_model");
            // The choice follows the declared class, not the instance: if CloudPrinterModel
            // implements Parcelable it goes through putParcelable, as does a null value; otherwise
            // Serializable is tried, and a type that is neither fails at navigation time with
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(CloudPrinterModel.class) || printerModel == null) {
                __result.putParcelable("printer_model", (Parcelable) Parcelable.class.cast(printerModel));
            } else if (Serializable.class.isAssignableFrom(CloudPrinterModel.class)) {
                __result.putSerializable("printer_model", (Serializable) Serializable.class.cast(printerModel));
            } else {
                throw new UnsupportedOperationException(CloudPrinterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("facility_id")) {
            __result.putString("facility_id", (String) this.arguments.get("facility_id"));
        }
        if (this.arguments.containsKey("qr_text")) {
            __result.putString("qr_text", (String) this.arguments.get("qr_text"));
        }
        if (this.arguments.containsKey("target_ssid")) {
            __result.putString("target_ssid", (String) this.arguments.get("target_ssid"));
        }
        if (this.arguments.containsKey("target_pwd")) {
            __result.putString("target_pwd", (String) this.arguments.get("target_pwd"));
        }
        if (this.arguments.containsKey("setup_printer_wifi")) {
            __result.putBoolean("setup_printer_wifi", (Boolean) this.arguments.get("setup_printer_wifi"));
        }
        if (this.arguments.containsKey("bluetooth_fallback")) {
            __result.putBoolean("bluetooth_fallback", (Boolean) this.arguments.get("bluetooth_fallback"));
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        // NavDirections pairs these arguments with this single action id when the navigation
        // controller navigates.
        return R.id.action_oneClickWifiSelectedFragment_to_ralteDexFragment;
    }

    @NonNull
    public CloudPrinterModel getPrinterModel() {
        return (CloudPrinterModel) this.arguments.get("printer_model");
    }

    @NonNull
    public String getFacilityId() {
        return (String) this.arguments.get("facility_id");
    }

    @NonNull
    public String getQrText() {
        return (String) this.arguments.get("qr_text");
    }

    @NonNull
    public String getTargetSsid() {
        return (String) this.arguments.get("target_ssid");
    }

    @NonNull
    public String getTargetPwd() {
        return (String) this.arguments.get("target_pwd");
    }

    public boolean getSetupPrinterWifi() {
        return (Boolean) this.arguments.get("setup_printer_wifi");
    }

    public boolean getBluetoothFallback() {
        return (Boolean) this.arguments.get("bluetooth_fallback");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            // Requires the exact same runtime class, then compares each key by presence and then
            // by value, returning false at the first difference, in the order the constructor
            // stores them.
            if (object != null && this.getClass() == object.getClass()) {
                ToRalteDexFragmentAction that = (ToRalteDexFragmentAction) object;
                if (this.arguments.containsKey("printer_model") != that.arguments.containsKey("printer_model")) {
                    return false;
                } else if (this.getPrinterModel() != null ? !this.getPrinterModel().equals(that.getPrinterModel()) : that.getPrinterModel() != null) {
                    return false;
                } else if (this.arguments.containsKey("facility_id") != that.arguments.containsKey("facility_id")) {
                    return false;
                } else if (this.getFacilityId() != null ? !this.getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() != null) {
                    return false;
                } else if (this.arguments.containsKey("qr_text") != that.arguments.containsKey("qr_text")) {
                    return false;
                } else if (this.getQrText() != null ? !this.getQrText().equals(that.getQrText()) : that.getQrText() != null) {
                    return false;
                } else if (this.arguments.containsKey("target_ssid") != that.arguments.containsKey("target_ssid")) {
                    return false;
                } else if (this.getTargetSsid() != null ? !this.getTargetSsid().equals(that.getTargetSsid()) : that.getTargetSsid() != null) {
                    return false;
                } else if (this.arguments.containsKey("target_pwd") != that.arguments.containsKey("target_pwd")) {
                    return false;
                } else if (this.getTargetPwd() != null ? !this.getTargetPwd().equals(that.getTargetPwd()) : that.getTargetPwd() != null) {
                    return false;
                } else if (this.arguments.containsKey("setup_printer_wifi") != that.arguments.containsKey("setup_printer_wifi")) {
                    return false;
                } else if (this.getSetupPrinterWifi() != that.getSetupPrinterWifi()) {
                    return false;
                } else if (this.arguments.containsKey("bluetooth_fallback") != that.arguments.containsKey("bluetooth_fallback")) {
                    return false;
                } else {
                    return this.getBluetoothFallback() == that.getBluetoothFallback();
                }
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        // Standard 31-multiplier hash over the seven values in constructor order, nulls as 0 and
        // booleans as 1 or 0, with a fixed constant added last. Two actions differing only in
        // bluetoothFallback differ by 1 after its step and by 31 once the constant step multiplies
        // again.
        int result = 1;
        result = 31 * result + (this.getPrinterModel() != null ? this.getPrinterModel().hashCode() : 0);
        result = 31 * result + (this.getFacilityId() != null ? this.getFacilityId().hashCode() : 0);
        result = 31 * result + (this.getQrText() != null ? this.getQrText().hashCode() : 0);
        result = 31 * result + (this.getTargetSsid() != null ? this.getTargetSsid().hashCode() : 0);
        result = 31 * result + (this.getTargetPwd() != null ? this.getTargetPwd().hashCode() : 0);
        result = 31 * result + (this.getSetupPrinterWifi() ? 1 : 0);
        result = 31 * result + (this.getBluetoothFallback() ? 1 : 0);
        result = 31 * result + 2131427546;
        return result;
    }

    public String toString() {
        // Prints every argument as stored, including targetPwd, so the Wi-Fi password appears
        // wherever this string is written.
        return "ActionOneClickWifiSelectedFragmentToRalteDexFragment(actionId=2131427546){printerModel=" + this.getPrinterModel() + ", facilityId=" + this.getFacilityId() + ", qrText=" + this.getQrText() + ", targetSsid=" + this.getTargetSsid() + ", targetPwd=" + this.getTargetPwd() + ", setupPrinterWifi=" + this.getSetupPrinterWifi() + ", bluetoothFallback=" + this.getBluetoothFallback() + "}";
    }
}
