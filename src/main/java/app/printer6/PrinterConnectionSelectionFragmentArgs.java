/*
 * Reads and validates the arguments the printer connection selection screen receives. fromBundle
 * requires non-null vendor, model and facility id strings, then stores them in a raw map. The
 * getters, equals, hashCode and toString all read that map. Unlike ActionToInstructionsArgs, it
 * has no connection type. PrinterConnectionSelectionViewModel.bindArguments calls fromBundle on
 * the first bind.
 */
package app.printer6;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class PrinterConnectionSelectionFragmentArgs implements NavArgs {
    /**
     * This map is filled only by fromBundle. After the public no-argument constructor it stays
     * empty, and every getter returns null.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public PrinterConnectionSelectionFragmentArgs() {}

    @SuppressWarnings("unchecked")
    public static PrinterConnectionSelectionFragmentArgs fromBundle(Bundle bundle) {
        PrinterConnectionSelectionFragmentArgs __result =
                new PrinterConnectionSelectionFragmentArgs();
        // This lets the Bundle unparcel its contents with the app's class loader before any key is
        // read.
        bundle.setClassLoader(PrinterConnectionSelectionFragmentArgs.class.getClassLoader());
        // Each required key can fail in two ways: a missing key throws the "Required argument"
        // error, and a key mapped to null throws the non-null error. Vendor is checked first, then
        // model, then facility id. A Bundle missing all three therefore reports only
        // printer_vendor.
        if (bundle.containsKey("printer_vendor")) {
            String printerVendor;
            printerVendor = bundle.getString("printer_vendor");
            if (printerVendor == null) {
                throw new IllegalArgumentException(
                        "Argument \"printer_vendor\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("printer_vendor", printerVendor);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"printer_vendor\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("printer_model")) {
            String printerModel;
            printerModel = bundle.getString("printer_model");
            if (printerModel == null) {
                throw new IllegalArgumentException(
                        "Argument \"printer_model\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("printer_model", printerModel);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"printer_model\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("facility_id")) {
            String facilityId;
            facilityId = bundle.getString("facility_id");
            if (facilityId == null) {
                throw new IllegalArgumentException(
                        "Argument \"facility_id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("facility_id", facilityId);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"facility_id\" is missing and does not have an android:defaultValue");
        }
        // A result that reaches this point always holds all three keys with non-null strings.
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getPrinterVendor() {
        // Returns null if the key was never stored.
        return (String) arguments.get("printer_vendor");
    }

    @SuppressWarnings("unchecked")
    public String getPrinterModel() {
        return (String) arguments.get("printer_model");
    }

    @SuppressWarnings("unchecked")
    public String getFacilityId() {
        return (String) arguments.get("facility_id");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PrinterConnectionSelectionFragmentArgs that =
                (PrinterConnectionSelectionFragmentArgs) object;
        // For each key, presence must match on both sides, then the values are compared
        // null-safely. No action id is involved, unlike in ActionToInstructionsArgs.
        if (arguments.containsKey("printer_vendor") != that.arguments.containsKey("printer_vendor"))
            return false;
        if (getPrinterVendor() != null
                ? !getPrinterVendor().equals(that.getPrinterVendor())
                : that.getPrinterVendor() != null) return false;
        if (arguments.containsKey("printer_model") != that.arguments.containsKey("printer_model"))
            return false;
        if (getPrinterModel() != null
                ? !getPrinterModel().equals(that.getPrinterModel())
                : that.getPrinterModel() != null) return false;
        if (arguments.containsKey("facility_id") != that.arguments.containsKey("facility_id"))
            return false;
        if (getFacilityId() != null
                ? !getFacilityId().equals(that.getFacilityId())
                : that.getFacilityId() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier scheme over the three values in equals order, with null
        // counting as 0.
        int result = 1;
        result = 31 * result + (getPrinterVendor() != null ? getPrinterVendor().hashCode() : 0);
        result = 31 * result + (getPrinterModel() != null ? getPrinterModel().hashCode() : 0);
        result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PrinterConnectionSelectionFragmentArgs{"
                + "printerVendor="
                + getPrinterVendor()
                + ", printerModel="
                + getPrinterModel()
                + ", facilityId="
                + getFacilityId()
                + "}";
    }
}
