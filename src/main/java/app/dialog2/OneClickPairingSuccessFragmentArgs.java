/*
 * Parses and holds the arguments a screen receives through a Bundle. fromBundle is the only code
 * here that fills the values map: it requires printer model, facility id, queue id and QR text,
 * rejecting any that is missing or null, and then supplies defaults for four optional Bluetooth
 * and Wi-Fi setup keys. The getters, equals, hashCode and toString all read that map, so the
 * boolean getters rely on fromBundle having stored their keys; on an instance made with new and
 * never filled they unbox null and throw NullPointerException.
 */
package app.dialog2;

import android.os.Bundle;
import android.os.Parcelable;


import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class OneClickPairingSuccessFragmentArgs implements NavArgs {
    /**
     * Empty at construction; after fromBundle it maps argument names to values, with Boolean
     * objects for the three flags.
     */
    public final HashMap values = new HashMap();

    /**
     * Validates keys in a fixed order and throws IllegalArgumentException at the first problem,
     * with separate messages for an absent key and for a present key holding null. For example, a
     * Bundle with printer_model and facility_id but no queue_id fails with the message about
     * queue_id, even if qr_text is also absent.
     */
    public static OneClickPairingSuccessFragmentArgs fromBundle(Bundle bundle) {
        CloudPrinterModel model;
        String key;
        String value;
        OneClickPairingSuccessFragmentArgs oneClickPairingSuccessFragmentArgs = new OneClickPairingSuccessFragmentArgs();
        String modelKey = "printer_model";
        // The class loader is set before any read so the Bundle can rebuild the app's own
        // CloudPrinterModel class when it unmarshals the stored Parcelable or Serializable.
        bundle.setClassLoader(OneClickPairingSuccessFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey(modelKey)) {
            throw new IllegalArgumentException("Required argument \"printer_model\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(CloudPrinterModel.class) || Serializable.class.isAssignableFrom(CloudPrinterModel.class)) {
            // bundle.get returns whatever object is stored, so a different type under this key
            // fails the cast with ClassCastException.
            model = (CloudPrinterModel) bundle.get(modelKey);
            if (model != null) {
                oneClickPairingSuccessFragmentArgs.values.put(modelKey, model);
                key = "facility_id";
                if (bundle.containsKey(key)) {
                    // getString returns null both for a stored null and for a value that is not a
                    // String, so either case ends in the non-null exception below.
                    value = bundle.getString(key);
                    if (value != null) {
                        oneClickPairingSuccessFragmentArgs.values.put(key, value);
                        key = "queue_id";
                        if (bundle.containsKey(key)) {
                            value = bundle.getString(key);
                            if (value != null) {
                                oneClickPairingSuccessFragmentArgs.values.put(key, value);
                                key = "qr_text";
                                if (bundle.containsKey(key)) {
                                    value = bundle.getString(key);
                                    if (value != null) {
                                        oneClickPairingSuccessFragmentArgs.values.put(key, value);
                                        // From here on nothing throws: absent keys get defaults,
                                        // so a successful parse always leaves all eight keys in
                                        // the map.
                                        key = "bluetooth_pairing";
                                        if (bundle.containsKey(key)) {
                                            // getBoolean yields false when the stored value is not
                                            // a boolean, so a mistyped entry reads as false rather
                                            // than failing.
                                            oneClickPairingSuccessFragmentArgs.values.put(key, Boolean.valueOf(bundle.getBoolean(key)));
                                        } else {
                                            oneClickPairingSuccessFragmentArgs.values.put(key, Boolean.valueOf(false));
                                        }
                                        key = "bluetooth_fallback";
                                        if (bundle.containsKey(key)) {
                                            oneClickPairingSuccessFragmentArgs.values.put(key, Boolean.valueOf(bundle.getBoolean(key)));
                                        } else {
                                            oneClickPairingSuccessFragmentArgs.values.put(key, Boolean.valueOf(false));
                                        }
                                        key = "bluetooth_address";
                                        if (bundle.containsKey(key)) {
                                            // Unlike the required strings, a null address is
                                            // accepted and stored, and an absent key also stores
                                            // null.
                                            oneClickPairingSuccessFragmentArgs.values.put(key, bundle.getString(key));
                                        } else {
                                            oneClickPairingSuccessFragmentArgs.values.put(key, null);
                                        }
                                        key = "setup_printer_wifi";
                                        if (bundle.containsKey(key)) {
                                            oneClickPairingSuccessFragmentArgs.values.put(key, Boolean.valueOf(bundle.getBoolean(key)));
                                        } else {
                                            // setup_printer_wifi is the only flag whose default is
                                            // true, so a Bundle without it turns Wi-Fi setup on.
                                            oneClickPairingSuccessFragmentArgs.values.put(key, Boolean.valueOf(true));
                                        }
                                        return oneClickPairingSuccessFragmentArgs;
                                    }
                                    throw new IllegalArgumentException("Argument \"qr_text\" is marked as non-null but was passed a null value.");
                                }
                                throw new IllegalArgumentException("Required argument \"qr_text\" is missing and does not have an android:defaultValue");
                            }
                            throw new IllegalArgumentException("Argument \"queue_id\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Required argument \"queue_id\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"facility_id\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"printer_model\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(CloudPrinterModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public final String getBluetoothAddress() {
        return (String) this.values.get("bluetooth_address");
    }

    public final boolean getBluetoothFallback() {
        // Unboxes the stored Boolean, so the key must have been stored by fromBundle.
        return ((Boolean) this.values.get("bluetooth_fallback")).booleanValue();
    }

    public final boolean getBluetoothPairing() {
        return ((Boolean) this.values.get("bluetooth_pairing")).booleanValue();
    }

    public final String getFacilityId() {
        return (String) this.values.get("facility_id");
    }

    @Override
    public final boolean equals(Object obj) {
        // Walks the eight keys in the order fromBundle stores them, requiring matching presence
        // and equal values, with null equal to null; a flag mismatch returns false at once, and
        // any other disagreement falls through to the final false.
        boolean matches = true;
        if (this == obj) {
            return true;
        }
        boolean result = false;
        if (obj != null) {
            if (OneClickPairingSuccessFragmentArgs.class == obj.getClass()) {
                OneClickPairingSuccessFragmentArgs oneClickPairingSuccessFragmentArgs = (OneClickPairingSuccessFragmentArgs) obj;
                HashMap hashMap = this.values;
                String key = "printer_model";
                if (hashMap.containsKey(key) == oneClickPairingSuccessFragmentArgs.values.containsKey(key)) {
                    if (getPrinterModel() == null ? oneClickPairingSuccessFragmentArgs.getPrinterModel() == null : getPrinterModel().equals(oneClickPairingSuccessFragmentArgs.getPrinterModel())) {
                        key = "facility_id";
                        if (hashMap.containsKey(key) == oneClickPairingSuccessFragmentArgs.values.containsKey(key)) {
                            if (getFacilityId() == null ? oneClickPairingSuccessFragmentArgs.getFacilityId() == null : getFacilityId().equals(oneClickPairingSuccessFragmentArgs.getFacilityId())) {
                                key = "queue_id";
                                if (hashMap.containsKey(key) == oneClickPairingSuccessFragmentArgs.values.containsKey(key)) {
                                    if (getQueueId() == null ? oneClickPairingSuccessFragmentArgs.getQueueId() == null : getQueueId().equals(oneClickPairingSuccessFragmentArgs.getQueueId())) {
                                        key = "qr_text";
                                        if (hashMap.containsKey(key) == oneClickPairingSuccessFragmentArgs.values.containsKey(key)) {
                                            if (getQrText() == null ? oneClickPairingSuccessFragmentArgs.getQrText() == null : getQrText().equals(oneClickPairingSuccessFragmentArgs.getQrText())) {
                                                key = "bluetooth_pairing";
                                                if (hashMap.containsKey(key) == oneClickPairingSuccessFragmentArgs.values.containsKey(key)) {
                                                    // Both instances should come from fromBundle here,
                                                    // because the flag getters unbox the stored Boolean.
                                                    if (getBluetoothPairing() != oneClickPairingSuccessFragmentArgs.getBluetoothPairing()) {
                                                        return false;
                                                    }
                                                    key = "bluetooth_fallback";
                                                    if (hashMap.containsKey(key) == oneClickPairingSuccessFragmentArgs.values.containsKey(key)) {
                                                        if (getBluetoothFallback() != oneClickPairingSuccessFragmentArgs.getBluetoothFallback()) {
                                                            return false;
                                                        }
                                                        key = "bluetooth_address";
                                                        if (hashMap.containsKey(key) == oneClickPairingSuccessFragmentArgs.values.containsKey(key)) {
                                                            if (getBluetoothAddress() == null ? oneClickPairingSuccessFragmentArgs.getBluetoothAddress() != null : !getBluetoothAddress().equals(oneClickPairingSuccessFragmentArgs.getBluetoothAddress())) {
                                                                matches = false;
                                                            }
                                                            if (matches) {
                                                                key = "setup_printer_wifi";
                                                                // The last key decides the result: its presence and
                                                                // its flag must both agree for true.
                                                                if (hashMap.containsKey(key) == oneClickPairingSuccessFragmentArgs.values.containsKey(key) && getSetupPrinterWifi() == oneClickPairingSuccessFragmentArgs.getSetupPrinterWifi()) {
                                                                    result = true;
                                                                }
                                                                return result;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    public final String getQrText() {
        return (String) this.values.get("qr_text");
    }

    public final String getQueueId() {
        return (String) this.values.get("queue_id");
    }

    public final boolean getSetupPrinterWifi() {
        return ((Boolean) this.values.get("setup_printer_wifi")).booleanValue();
    }

    @Override
    public final int hashCode() {
        // Combines the eight values in equals order, multiplying by 31 at each step, with 0 for
        // null, 1 or 0 for each flag, and silent int overflow. A change in bluetooth_pairing alone
        // shifts the hash by 31^3 = 29791, since three more multiplies follow it;
        // bluetooth_fallback shifts it by 961 and setup_printer_wifi by 1.
        boolean pairing = getBluetoothPairing();
        int fallback = 1;
        int qrTextHash = 0;
        // No action id is mixed in, so the hash depends only on the stored values.
        int hashCode = (((((getPrinterModel() != null ? getPrinterModel().hashCode() : 0) + 31) * 31 + (getFacilityId() != null ? getFacilityId().hashCode() : 0)) * 31) + (getQueueId() != null ? getQueueId().hashCode() : 0)) * 31;
        if (getQrText() != null) {
            qrTextHash = getQrText().hashCode();
        }
        int combined = (hashCode + qrTextHash) * 31;
        int pairingHash = pairing ? 1 : 0;
        hashCode = (combined + pairingHash) * 31;
        if (!getBluetoothFallback()) {
            fallback = 0;
        }
        hashCode = (hashCode + fallback) * 31;
        hashCode = (hashCode + (getBluetoothAddress() != null ? getBluetoothAddress().hashCode() : 0)) * 31;
        return hashCode + (getSetupPrinterWifi() ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints the eight values in equals order, with the flags shown as true or false.
        sb.append("OneClickPairingSuccessFragmentArgs{printerModel=");
        sb.append(getPrinterModel());
        sb.append(", facilityId=");
        sb.append(getFacilityId());
        sb.append(", queueId=");
        sb.append(getQueueId());
        sb.append(", qrText=");
        sb.append(getQrText());
        sb.append(", bluetoothPairing=");
        sb.append(getBluetoothPairing());
        sb.append(", bluetoothFallback=");
        sb.append(getBluetoothFallback());
        sb.append(", bluetoothAddress=");
        sb.append(getBluetoothAddress());
        sb.append(", setupPrinterWifi=");
        sb.append(getSetupPrinterWifi());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns null only when the map lacks the key, because fromBundle refuses a null model.
     */
    public final CloudPrinterModel getPrinterModel() {
        return (CloudPrinterModel) this.values.get("printer_model");
    }
}
