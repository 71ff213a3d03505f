/*
 * Reads the navigation arguments for the Bluetooth discover-and-configure screen out of a Bundle
 * and holds them in a key-value map. fromBundle validates and copies the arguments in a fixed
 * order; the getters read them back from the same map by key, and equals, hashCode and toString
 * are built from those getters. Five arguments are required and must be non-null: printer_model,
 * facility_id, qr_text, targetWifiSsid and targetWifiPwd. deviceName is optional and may be null.
 */
package app.printer2;

import android.os.Bundle;
import android.os.Parcelable;


import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;

import java.io.Serializable;
import java.util.HashMap;

public final class BluetoothDiscoverAndConfigFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * fromBundle fills this map; after a successful call it holds all six keys, and only
     * deviceName can be null.
     */
    public final HashMap arguments = new HashMap();

    public static BluetoothDiscoverAndConfigFragmentArgs fromBundle(Bundle bundle) {
        BluetoothDiscoverAndConfigFragmentArgs bluetoothDiscoverAndConfigFragmentArgs = new BluetoothDiscoverAndConfigFragmentArgs();
        // Setting the class loader lets the Bundle rebuild the printer model object from the app's
        // own classes when it is read below.
        bundle.setClassLoader(BluetoothDiscoverAndConfigFragmentArgs.class.getClassLoader());
        // The checks run in a fixed order, so the first missing or null required key throws and
        // the half-filled instance is discarded. For example, a Bundle lacking both facility_id
        // and qr_text reports only facility_id.
        if (!bundle.containsKey("printer_model")) {
            throw new IllegalArgumentException("Required argument \"printer_model\" is missing and does not have an android:defaultValue");
        }
        // This tests the declared class, not the value, so it gives the same answer on every call;
        // it throws UnsupportedOperationException before any value is read.
        if (!Parcelable.class.isAssignableFrom(CloudPrinterModel.class) && !Serializable.class.isAssignableFrom(CloudPrinterModel.class)) {
            throw new UnsupportedOperationException(CloudPrinterModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A value of some other type under printer_model fails this cast with ClassCastException
        // rather than an IllegalArgumentException.
        CloudPrinterModel cloudPrinterModel = (CloudPrinterModel) bundle.get("printer_model");
        if (cloudPrinterModel == null) {
            throw new IllegalArgumentException("Argument \"printer_model\" is marked as non-null but was passed a null value.");
        }
        HashMap map = bluetoothDiscoverAndConfigFragmentArgs.arguments;
        map.put("printer_model", cloudPrinterModel);
        if (!bundle.containsKey("facility_id")) {
            throw new IllegalArgumentException("Required argument \"facility_id\" is missing and does not have an android:defaultValue");
        }
        // getString returns null both for a stored null and for a value of another type, so either
        // case reaches the non-null check below.
        String string = bundle.getString("facility_id");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
        }
        map.put("facility_id", string);
        if (!bundle.containsKey("qr_text")) {
            throw new IllegalArgumentException("Required argument \"qr_text\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("qr_text");
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"qr_text\" is marked as non-null but was passed a null value.");
        }
        map.put("qr_text", string2);
        if (!bundle.containsKey("targetWifiSsid")) {
            throw new IllegalArgumentException("Required argument \"targetWifiSsid\" is missing and does not have an android:defaultValue");
        }
        String string3 = bundle.getString("targetWifiSsid");
        if (string3 == null) {
            throw new IllegalArgumentException("Argument \"targetWifiSsid\" is marked as non-null but was passed a null value.");
        }
        map.put("targetWifiSsid", string3);
        if (!bundle.containsKey("targetWifiPwd")) {
            throw new IllegalArgumentException("Required argument \"targetWifiPwd\" is missing and does not have an android:defaultValue");
        }
        String string4 = bundle.getString("targetWifiPwd");
        if (string4 == null) {
            throw new IllegalArgumentException("Argument \"targetWifiPwd\" is marked as non-null but was passed a null value.");
        }
        map.put("targetWifiPwd", string4);
        // deviceName is the only optional argument. When it is absent it is stored as null, so the
        // key is present in every instance built here.
        if (bundle.containsKey("deviceName")) {
            map.put("deviceName", bundle.getString("deviceName"));
        } else {
            map.put("deviceName", null);
        }
        return bluetoothDiscoverAndConfigFragmentArgs;
    }

    /**
     * Returns null when the Bundle had no deviceName or held null under it.
     */
    public final String getDeviceName() {
        return (String) this.arguments.get("deviceName");
    }

    public final String getFacilityId() {
        return (String) this.arguments.get("facility_id");
    }

    public final CloudPrinterModel getPrinterModel() {
        return (CloudPrinterModel) this.arguments.get("printer_model");
    }

    public final String getQrText() {
        return (String) this.arguments.get("qr_text");
    }

    public final String getTargetWifiPwd() {
        return (String) this.arguments.get("targetWifiPwd");
    }

    public final String getTargetWifiSsid() {
        return (String) this.arguments.get("targetWifiSsid");
    }

    /**
     * Starts from the printer model hash plus 31. For each later field in declaration order it
     * multiplies by 31 and adds that field's hash, using 0 for null, and int overflow wraps. For
     * example, with every field null the result is 31^6 = 887503681.
     */
    public final int hashCode() {
        return (((((((((((getPrinterModel() != null ? getPrinterModel().hashCode() : 0) + 31) * 31) + (getFacilityId() != null ? getFacilityId().hashCode() : 0)) * 31) + (getQrText() != null ? getQrText().hashCode() : 0)) * 31) + (getTargetWifiSsid() != null ? getTargetWifiSsid().hashCode() : 0)) * 31) + (getTargetWifiPwd() != null ? getTargetWifiPwd().hashCode() : 0)) * 31) + (getDeviceName() != null ? getDeviceName().hashCode() : 0);
    }

    /**
     * Prints the six getters in declaration order; a missing key prints as null.
     */
    public final String toString() {
        return "BluetoothDiscoverAndConfigFragmentArgs{printerModel=" + getPrinterModel() + ", facilityId=" + getFacilityId() + ", qrText=" + getQrText() + ", targetWifiSsid=" + getTargetWifiSsid() + ", targetWifiPwd=" + getTargetWifiPwd() + ", deviceName=" + getDeviceName() + "}";
    }

    /**
     * Matches only the exact same class. It then checks the six keys in turn, requiring the same
     * key presence and equal values, with null equal only to null; the first difference returns
     * false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BluetoothDiscoverAndConfigFragmentArgs bluetoothDiscoverAndConfigFragmentArgs = (BluetoothDiscoverAndConfigFragmentArgs) obj;
        HashMap map = this.arguments;
        // Key presence is compared separately because a key stored with null and a missing key
        // both read back as null through the getter.
        if (map.containsKey("printer_model") != bluetoothDiscoverAndConfigFragmentArgs.arguments.containsKey("printer_model")) {
            return false;
        }
        if (getPrinterModel() != null) {
            if (!getPrinterModel().equals(bluetoothDiscoverAndConfigFragmentArgs.getPrinterModel())) {
                return false;
            }
        } else if (bluetoothDiscoverAndConfigFragmentArgs.getPrinterModel() != null) {
            return false;
        }
        if (map.containsKey("facility_id") != bluetoothDiscoverAndConfigFragmentArgs.arguments.containsKey("facility_id")) {
            return false;
        }
        if (getFacilityId() != null) {
            if (!getFacilityId().equals(bluetoothDiscoverAndConfigFragmentArgs.getFacilityId())) {
                return false;
            }
        } else if (bluetoothDiscoverAndConfigFragmentArgs.getFacilityId() != null) {
            return false;
        }
        if (map.containsKey("qr_text") != bluetoothDiscoverAndConfigFragmentArgs.arguments.containsKey("qr_text")) {
            return false;
        }
        if (getQrText() != null) {
            if (!getQrText().equals(bluetoothDiscoverAndConfigFragmentArgs.getQrText())) {
                return false;
            }
        } else if (bluetoothDiscoverAndConfigFragmentArgs.getQrText() != null) {
            return false;
        }
        if (map.containsKey("targetWifiSsid") != bluetoothDiscoverAndConfigFragmentArgs.arguments.containsKey("targetWifiSsid")) {
            return false;
        }
        if (getTargetWifiSsid() != null) {
            if (!getTargetWifiSsid().equals(bluetoothDiscoverAndConfigFragmentArgs.getTargetWifiSsid())) {
                return false;
            }
        } else if (bluetoothDiscoverAndConfigFragmentArgs.getTargetWifiSsid() != null) {
            return false;
        }
        if (map.containsKey("targetWifiPwd") != bluetoothDiscoverAndConfigFragmentArgs.arguments.containsKey("targetWifiPwd")) {
            return false;
        }
        if (getTargetWifiPwd() != null) {
            if (!getTargetWifiPwd().equals(bluetoothDiscoverAndConfigFragmentArgs.getTargetWifiPwd())) {
                return false;
            }
        } else if (bluetoothDiscoverAndConfigFragmentArgs.getTargetWifiPwd() != null) {
            return false;
        }
        if (map.containsKey("deviceName") != bluetoothDiscoverAndConfigFragmentArgs.arguments.containsKey("deviceName")) {
            return false;
        }
        if (getDeviceName() != null) {
            if (!getDeviceName().equals(bluetoothDiscoverAndConfigFragmentArgs.getDeviceName())) {
                return false;
            }
        } else if (bluetoothDiscoverAndConfigFragmentArgs.getDeviceName() != null) {
            return false;
        }
        return true;
    }
}
