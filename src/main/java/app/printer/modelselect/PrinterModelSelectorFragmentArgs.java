/*
 * Rebuilds the model selector's arguments from a Bundle and exposes them through typed getters.
 * fromBundle() reads each key in a fixed order and throws IllegalArgumentException for a missing
 * required key or a disallowed null. It substitutes false for the two optional booleans. The
 * getters, equals, hashCode and toString then all read the same public map by key name.
 */
package app.printer.modelselect;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldavan.otter.mobile.feature.printer.data.PrinterBrand;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class PrinterModelSelectorFragmentArgs implements NavArgs {
    /**
     * Filled by fromBundle(). An instance made with the implicit constructor starts with an empty
     * map, and the public field can be edited afterward.
     */
    public final HashMap arguments = new HashMap();

    public static PrinterModelSelectorFragmentArgs fromBundle(Bundle bundle) {
        PrinterModelSelectorFragmentArgs __result = new PrinterModelSelectorFragmentArgs();
        // Sets the class loader before any read so that the Bundle can rebuild the PrinterBrand
        // value fetched with bundle.get below.
        bundle.setClassLoader(PrinterModelSelectorFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("brand")) {
            // A test on the PrinterBrand class itself, so its outcome is fixed for the type. If it
            // fails, every call throws, whatever the Bundle holds.
            if (Parcelable.class.isAssignableFrom(PrinterBrand.class) || Serializable.class.isAssignableFrom(PrinterBrand.class)) {
                // bundle.get returns an untyped value, so a value of another type under "brand"
                // throws ClassCastException here.
                PrinterBrand brand = (PrinterBrand) bundle.get("brand");
                if (brand != null) {
                    __result.arguments.put("brand", brand);
                } else {
                    throw new IllegalArgumentException("Argument \"brand\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(PrinterBrand.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The throwing keys are checked in order: brand, facility_id, printer_name,
            // facility_country_code, printer_models, bluetooth_fallback. The first one missing or
            // null decides which exception is raised.
            throw new IllegalArgumentException("Required argument \"brand\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("facility_id")) {
            String facilityId;
            facilityId = bundle.getString("facility_id");
            if (facilityId != null) {
                __result.arguments.put("facility_id", facilityId);
            } else {
                throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"facility_id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("printer_name")) {
            String printerName;
            printerName = bundle.getString("printer_name");
            if (printerName != null) {
                __result.arguments.put("printer_name", printerName);
            } else {
                throw new IllegalArgumentException("Argument \"printer_name\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"printer_name\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("facility_country_code")) {
            String facilityCountryCode;
            facilityCountryCode = bundle.getString("facility_country_code");
            // Unlike the other strings, a null value is accepted here; only a missing key throws.
            __result.arguments.put("facility_country_code", facilityCountryCode);
        } else {
            throw new IllegalArgumentException("Required argument \"facility_country_code\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("printer_models")) {
            String printerModels;
            // Kept as a single string; nothing here parses or splits it.
            printerModels = bundle.getString("printer_models");
            if (printerModels != null) {
                __result.arguments.put("printer_models", printerModels);
            } else {
                throw new IllegalArgumentException("Argument \"printer_models\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"printer_models\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("is_repairing")) {
            // getBoolean returns false when the key holds a non-boolean value, so a wrong type
            // reads as false rather than throwing.
            boolean _isRepairing = bundle.getBoolean("is_repairing");
            __result.arguments.put("is_repairing", _isRepairing);
        } else {
            // An absent key is stored as false, so isRepairing() always finds a value after
            // fromBundle().
            __result.arguments.put("is_repairing", false);
        }
        if (bundle.containsKey("bluetooth_fallback")) {
            boolean _bluetoothFallback = bundle.getBoolean("bluetooth_fallback");
            __result.arguments.put("bluetooth_fallback", _bluetoothFallback);
        } else {
            // There is no default here, so the sender must always include bluetooth_fallback, even
            // when false.
            throw new IllegalArgumentException("Required argument \"bluetooth_fallback\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("printer_network_connected")) {
            boolean _printerNetworkConnected = bundle.getBoolean("printer_network_connected");
            __result.arguments.put("printer_network_connected", _printerNetworkConnected);
        } else {
            // Same default as is_repairing: an absent key becomes false.
            __result.arguments.put("printer_network_connected", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean isBluetoothFallback() {
        return (boolean) arguments.get("bluetooth_fallback");
    }

    @SuppressWarnings("unchecked")
    public PrinterBrand getBrand() {
        return (PrinterBrand) arguments.get("brand");
    }

    @SuppressWarnings("unchecked")
    public String getFacilityCountryCode() {
        return (String) arguments.get("facility_country_code");
    }

    @SuppressWarnings("unchecked")
    public String getFacilityId() {
        return (String) arguments.get("facility_id");
    }

    @SuppressWarnings("unchecked")
    public boolean isRepairing() {
        return (boolean) arguments.get("is_repairing");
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
        PrinterModelSelectorFragmentArgs that = (PrinterModelSelectorFragmentArgs) object;
        // Each key's presence is compared before its value, so a key stored as null differs from a
        // missing key.
        if (arguments.containsKey("brand") != that.arguments.containsKey("brand")) {
            return false;
        }
        if (getBrand() != null ? !getBrand().equals(that.getBrand()) : that.getBrand() != null) {
            return false;
        }
        if (arguments.containsKey("facility_id") != that.arguments.containsKey("facility_id")) {
            return false;
        }
        if (getFacilityId() != null ? !getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() != null) {
            return false;
        }
        if (arguments.containsKey("printer_name") != that.arguments.containsKey("printer_name")) {
            return false;
        }
        if (getPrinterName() != null ? !getPrinterName().equals(that.getPrinterName()) : that.getPrinterName() != null) {
            return false;
        }
        if (arguments.containsKey("facility_country_code") != that.arguments.containsKey("facility_country_code")) {
            return false;
        }
        if (getFacilityCountryCode() != null ? !getFacilityCountryCode().equals(that.getFacilityCountryCode()) : that.getFacilityCountryCode() != null) {
            return false;
        }
        if (arguments.containsKey("printer_models") != that.arguments.containsKey("printer_models")) {
            return false;
        }
        if (getPrinterModels() != null ? !getPrinterModels().equals(that.getPrinterModels()) : that.getPrinterModels() != null) {
            return false;
        }
        if (arguments.containsKey("is_repairing") != that.arguments.containsKey("is_repairing")) {
            return false;
        }
        if (isRepairing() != that.isRepairing()) {
            return false;
        }
        if (arguments.containsKey("bluetooth_fallback") != that.arguments.containsKey("bluetooth_fallback")) {
            return false;
        }
        if (isBluetoothFallback() != that.isBluetoothFallback()) {
            return false;
        }
        if (arguments.containsKey("printer_network_connected") != that.arguments.containsKey("printer_network_connected")) {
            return false;
        }
        if (isPrinterNetworkConnected() != that.isPrinterNetworkConnected()) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public String getPrinterModels() {
        return (String) arguments.get("printer_models");
    }

    @SuppressWarnings("unchecked")
    public String getPrinterName() {
        return (String) arguments.get("printer_name");
    }

    @SuppressWarnings("unchecked")
    public boolean isPrinterNetworkConnected() {
        return (boolean) arguments.get("printer_network_connected");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        // Eight terms fold onto a starting 1, which alone is multiplied by 31^8, so the int sum
        // overflows and wraps. That is harmless for a hash, since equal argument sets still fold
        // to equal results. Unlike the action classes, no action id is added.
        int result = 1;
        result = 31 * result + (getBrand() != null ? getBrand().hashCode() : 0);
        result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
        result = 31 * result + (getPrinterName() != null ? getPrinterName().hashCode() : 0);
        result = 31 * result + (getFacilityCountryCode() != null ? getFacilityCountryCode().hashCode() : 0);
        result = 31 * result + (getPrinterModels() != null ? getPrinterModels().hashCode() : 0);
        result = 31 * result + (isRepairing() ? 1 : 0);
        result = 31 * result + (isBluetoothFallback() ? 1 : 0);
        result = 31 * result + (isPrinterNetworkConnected() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads every getter at call time, so the text shows the map's current contents.
        return "PrinterModelSelectorFragmentArgs{"
                + "brand=" + getBrand()
                + ", facilityId=" + getFacilityId()
                + ", printerName=" + getPrinterName()
                + ", facilityCountryCode=" + getFacilityCountryCode()
                + ", printerModels=" + getPrinterModels()
                + ", isRepairing=" + isRepairing()
                + ", bluetoothFallback=" + isBluetoothFallback()
                + ", printerNetworkConnected=" + isPrinterNetworkConnected()
                + "}";
    }
}
