/*
 * Carries the navigation arguments for the action from the printer connection selection screen to
 * the connection instructions screen. The constructor rejects null values, then stores vendor,
 * model, facility id and connection type in one raw map. The getters and getArguments read that
 * same map. getArguments copies the values into a fresh Bundle for the navigation library. equals,
 * hashCode and toString cover all four values plus the action id, so two instances with the same
 * values compare equal.
 */
package app.printer6;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zaldavan.android.print.PrinterConnectionType;
import com.valrerio.otter_merchant.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionToInstructionsArgs implements NavDirections {
    /**
     * Keys double as the Bundle keys used in getArguments. The map is public, so anything stored
     * under these keys must match the type its getter casts to, or the getter throws
     * ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionToInstructionsArgs(
            String printerVendor,
            String printerModel,
            String facilityId,
            PrinterConnectionType connectionType) {
        // The checks run in argument order and the first null aborts construction with
        // IllegalArgumentException. An object built here therefore always holds all four keys with
        // non-null values.
        if (printerVendor == null) {
            throw new IllegalArgumentException(
                    "Argument \"printer_vendor\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("printer_vendor", printerVendor);
        if (printerModel == null) {
            throw new IllegalArgumentException(
                    "Argument \"printer_model\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("printer_model", printerModel);
        if (facilityId == null) {
            throw new IllegalArgumentException(
                    "Argument \"facility_id\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("facility_id", facilityId);
        if (connectionType == null) {
            throw new IllegalArgumentException(
                    "Argument \"connection_type\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("connection_type", connectionType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
        // This is a fixed navigation resource id. It is folded into equals, hashCode and toString.
        return R.id
                .action_printerConnectionSelectionFragment_to_printerConnectionInstructionsFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        // A new Bundle is built on every call, and only keys present in the map are copied into
        // it.
        Bundle __result = new Bundle();
        if (arguments.containsKey("printer_vendor")) {
            String printerVendor = (String) arguments.get("printer_vendor");
            __result.putString("printer_vendor", printerVendor);
        }

        if (arguments.containsKey("printer_model")) {
            String printerModel = (String) arguments.get("printer_model");
            __result.putString("printer_model", printerModel);
        }

        if (arguments.containsKey("facility_id")) {
            String facilityId = (String) arguments.get("facility_id");
            __result.putString("facility_id", facilityId);
        }

        if (arguments.containsKey("connection_type")) {
            PrinterConnectionType connectionType =
                    (PrinterConnectionType) arguments.get("connection_type");
            // Parcelable is used when the type implements it, or when the value is null, since
            // casting null always succeeds. Otherwise Serializable is used. PrinterConnectionType
            // is switched on by enum constants in PrinterConnectionItem, and Java enums are
            // Serializable, so the exception branch is not reached for it.
            if (Parcelable.class.isAssignableFrom(PrinterConnectionType.class)
                    || connectionType == null) {
                __result.putParcelable(
                        "connection_type",
                        (Parcelable) Parcelable.class.cast(connectionType));
            } else if (Serializable.class.isAssignableFrom(PrinterConnectionType.class)) {
                __result.putSerializable(
                        "connection_type",
                        (Serializable) Serializable.class.cast(connectionType));
            } else {
                throw new UnsupportedOperationException(
                        PrinterConnectionType.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getPrinterVendor() {
        // Each getter returns null if its key is absent. That does not happen after the
        // constructor, unless the public map is changed.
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
    public PrinterConnectionType getConnectionType() {
        return (PrinterConnectionType) arguments.get("connection_type");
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
        ActionToInstructionsArgs that = (ActionToInstructionsArgs) object;
        // For each key, presence must match on both sides, then the values are compared
        // null-safely in the same order as hashCode.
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
        if (arguments.containsKey("connection_type")
                != that.arguments.containsKey("connection_type")) return false;
        if (getConnectionType() != null
                ? !getConnectionType().equals(that.getConnectionType())
                : that.getConnectionType() != null) return false;
        // Both objects are of this class here, so this compares the same constant resource id.
        return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 and adds the next value's hash, with null
        // counting as 0. The fields are taken in equals order, so equal objects always hash equal.
        int result = 1;
        result = 31 * result + (getPrinterVendor() != null ? getPrinterVendor().hashCode() : 0);
        result = 31 * result + (getPrinterModel() != null ? getPrinterModel().hashCode() : 0);
        result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
        result = 31 * result + (getConnectionType() != null ? getConnectionType().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // The label names both screens of the action and includes the resource id.
        return "ActionPrinterConnectionSelectionFragmentToPrinterConnectionInstructionsFragment(actionId="
                + getActionId()
                + "){"
                + "printerVendor="
                + getPrinterVendor()
                + ", printerModel="
                + getPrinterModel()
                + ", facilityId="
                + getFacilityId()
                + ", connectionType="
                + getConnectionType()
                + "}";
    }
}
