/*
 * Carries the arguments for the navigation action from the one-click Wi-Fi selected screen to the
 * Bluetooth discover-and-configure screen. The constructor rejects null for every argument except
 * deviceName and puts all six into arguments. getArguments copies them into a Bundle under the
 * same keys, getActionId names the destination, and the getters read the map back. equals,
 * hashCode and toString all work through the getters, so two actions holding the same values
 * compare equal and hash alike.
 */
package app.dialog2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;


import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import com.valrerio.otter_merchant.R;

import java.io.Serializable;
import java.util.HashMap;

public final class OneClickWifiSelectedToBluetoothAction implements NavDirections {

    /**
     * Raw map from argument key to value, whose keys are the Bundle keys used by getArguments; a
     * key holding null still counts as present for containsKey.
     */
    public final HashMap arguments;

    public OneClickWifiSelectedToBluetoothAction(@NonNull CloudPrinterModel printer_model, @NonNull String facility_id, @NonNull String qr_text, @NonNull String targetWifiSsid, @NonNull String targetWifiPwd, @Nullable String deviceName) {
        // Each check runs just before its put, so the first null argument in parameter order
        // decides the message; for example, a null qr_text together with a null targetWifiPwd
        // reports qr_text.
        this.arguments = new HashMap();
        if (printer_model == null) {
            throw new IllegalArgumentException("Argument \"printer_model\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("printer_model", printer_model);
        if (facility_id == null) {
            throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("facility_id", facility_id);
        if (qr_text == null) {
            throw new IllegalArgumentException("Argument \"qr_text\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("qr_text", qr_text);
        if (targetWifiSsid == null) {
            throw new IllegalArgumentException("Argument \"targetWifiSsid\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("targetWifiSsid", targetWifiSsid);
        if (targetWifiPwd == null) {
            throw new IllegalArgumentException("Argument \"targetWifiPwd\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("targetWifiPwd", targetWifiPwd);
        // deviceName is put even when null, so the key is always present and getArguments writes
        // it as a null string rather than leaving it out.
        this.arguments.put("deviceName", deviceName);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("printer_model")) {
            CloudPrinterModel printerModel = (CloudPrinterModel) this.arguments.get("printer_model");
            // The type test is made on the CloudPrinterModel class at run time, and a null value
            // takes the Parcelable branch. Only a non-null model whose type is neither Parcelable
            // nor Serializable reaches the exception.
            if (Parcelable.class.isAssignableFrom(CloudPrinterModel.class) || printerModel == null) {
                __result.putParcelable("printer_model", (Parcelable) Parcelable.class.cast(printerModel));
            } else {
                if (Serializable.class.isAssignableFrom(CloudPrinterModel.class)) {
                    __result.putSerializable("printer_model", (Serializable) Serializable.class.cast(printerModel));
                } else {
                    throw new UnsupportedOperationException(CloudPrinterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
        }
        // In a map built by the constructor every key is present, so each of these branches runs;
        // a key removed from the public map is simply left out of the Bundle.
        if (this.arguments.containsKey("facility_id")) {
            String facilityId = (String) this.arguments.get("facility_id");
            __result.putString("facility_id", facilityId);
        }
        if (this.arguments.containsKey("qr_text")) {
            String qrText = (String) this.arguments.get("qr_text");
            __result.putString("qr_text", qrText);
        }
        if (this.arguments.containsKey("targetWifiSsid")) {
            String targetWifiSsid = (String) this.arguments.get("targetWifiSsid");
            __result.putString("targetWifiSsid", targetWifiSsid);
        }
        if (this.arguments.containsKey("targetWifiPwd")) {
            String targetWifiPwd = (String) this.arguments.get("targetWifiPwd");
            __result.putString("targetWifiPwd", targetWifiPwd);
        }
        if (this.arguments.containsKey("deviceName")) {
            String deviceName = (String) this.arguments.get("deviceName");
            __result.putString("deviceName", deviceName);
        }
        return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
        // The id of this navigation action in R; hashCode and toString also fold it in.
        return R.id.action_oneClickWifiSelectedFragment_to_bluetoothDiscoverAndConfigFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        OneClickWifiSelectedToBluetoothAction that = (OneClickWifiSelectedToBluetoothAction) object;

        // For each key the presence test comes before the value test, because a missing key and a
        // key mapped to null both read as null through the getter and only containsKey tells them
        // apart.
        if (this.arguments.containsKey("printer_model") != that.arguments.containsKey("printer_model")) {
            return false;
        }
        if (this.getPrinterModel() != null ? !this.getPrinterModel().equals(that.getPrinterModel()) : that.getPrinterModel() != null) {
            return false;
        }
        if (this.arguments.containsKey("facility_id") != that.arguments.containsKey("facility_id")) {
            return false;
        }
        if (this.getFacilityId() != null ? !this.getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() != null) {
            return false;
        }
        if (this.arguments.containsKey("qr_text") != that.arguments.containsKey("qr_text")) {
            return false;
        }
        if (this.getQrText() != null ? !this.getQrText().equals(that.getQrText()) : that.getQrText() != null) {
            return false;
        }
        if (this.arguments.containsKey("targetWifiSsid") != that.arguments.containsKey("targetWifiSsid")) {
            return false;
        }
        if (this.getTargetWifiSsid() != null ? !this.getTargetWifiSsid().equals(that.getTargetWifiSsid()) : that.getTargetWifiSsid() != null) {
            return false;
        }
        if (this.arguments.containsKey("targetWifiPwd") != that.arguments.containsKey("targetWifiPwd")) {
            return false;
        }
        if (this.getTargetWifiPwd() != null ? !this.getTargetWifiPwd().equals(that.getTargetWifiPwd()) : that.getTargetWifiPwd() != null) {
            return false;
        }
        if (this.arguments.containsKey("deviceName") != that.arguments.containsKey("deviceName")) {
            return false;
        }
        if (this.getDeviceName() != null ? !this.getDeviceName().equals(that.getDeviceName()) : that.getDeviceName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Standard 31-multiplier fold over the six values in a fixed order, with null counting as
        // 0, then the action id. If every value hashed to 0, result would run 1, 31, 961 and so on
        // up to 28629151 after five fields. The return line then computes (28629151 × 31) × 31,
        // which wraps to 1742810335 in int arithmetic, plus the action id.
        result = 31 * result + (getPrinterModel() != null ? getPrinterModel().hashCode() : 0);
        result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
        result = 31 * result + (getQrText() != null ? getQrText().hashCode() : 0);
        result = 31 * result + (getTargetWifiSsid() != null ? getTargetWifiSsid().hashCode() : 0);
        result = 31 * result + (getTargetWifiPwd() != null ? getTargetWifiPwd().hashCode() : 0);
        return ((result * 31) + (getDeviceName() != null ? getDeviceName().hashCode() : 0)) * 31 +
                R.id.action_oneClickWifiSelectedFragment_to_bluetoothDiscoverAndConfigFragment;
    }

    @Override
    public String toString() {
        // Lists the action id and all six argument values, each read through its getter.
        return "ActionOneClickWifiSelectedFragmentToBluetoothDiscoverAndConfigFragment(actionId=" + R.id.action_oneClickWifiSelectedFragment_to_bluetoothDiscoverAndConfigFragment + "){" +
                "printerModel=" + getPrinterModel() +
                ", facilityId=" + getFacilityId() +
                ", qrText=" + getQrText() +
                ", targetWifiSsid=" + getTargetWifiSsid() +
                ", targetWifiPwd=" + getTargetWifiPwd() +
                ", deviceName=" + getDeviceName() +
                "}";
    }

    /**
     * Declared non-null because the constructor rejects null; the cast throws ClassCastException
     * if some other type was put into the public map under this key.
     */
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
    public String getTargetWifiSsid() {
        return (String) this.arguments.get("targetWifiSsid");
    }

    @NonNull
    public String getTargetWifiPwd() {
        return (String) this.arguments.get("targetWifiPwd");
    }

    /**
     * The only getter here that may return null, matching the constructor's acceptance of a null
     * deviceName.
     */
    @Nullable
    public String getDeviceName() {
        return (String) this.arguments.get("deviceName");
    }
}
