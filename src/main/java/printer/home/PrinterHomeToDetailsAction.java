/*
 * Describes one navigation step from the printer home screen to printer details: getActionId names
 * the destination and getArguments packs the argument map into a Bundle for the navigation
 * library. The constructor stores only printer_info. Every other key appears only if a caller
 * writes it into the public arguments map before the Bundle is built. equals, hashCode and
 * toString read each value through the typed getters, so two instances match when they hold the
 * same keys with the same values.
 */
package printer.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;


import com.valrerio.otter_merchant.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public final class PrinterHomeToDetailsAction implements NavDirections {
    /**
     * Keyed by the same names used in the Bundle, so each getter and each Bundle entry looks up
     * one entry here; it is public and mutable, and every method reads its current contents.
     */
    public final HashMap arguments;

    public PrinterHomeToDetailsAction(@NonNull Parcelable printer_info) {
        arguments = new HashMap();
        if (printer_info == null) {
            throw new IllegalArgumentException("Argument \"printer_info\" is marked as non-null but was passed a null value.");
        }
        arguments.put("printer_info", printer_info);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        // Each optional string key is written even when absent, as null, so the receiving side
        // always finds the key in the Bundle; an action built only with printer_info yields
        // operation, facility_id and the other string keys all mapped to null.
        Bundle __result = new Bundle();
        if (arguments.containsKey("operation")) {
            String operation = (String) arguments.get("operation");
            __result.putString("operation", operation);
        } else {
            __result.putString("operation", null);
        }
        if (arguments.containsKey("facility_id")) {
            String facilityId = (String) arguments.get("facility_id");
            __result.putString("facility_id", facilityId);
        } else {
            __result.putString("facility_id", null);
        }
        if (arguments.containsKey("facility_name")) {
            String facilityName = (String) arguments.get("facility_name");
            __result.putString("facility_name", facilityName);
        } else {
            __result.putString("facility_name", null);
        }
        if (arguments.containsKey("facility_locale")) {
            String facilityLocale = (String) arguments.get("facility_locale");
            __result.putString("facility_locale", facilityLocale);
        } else {
            __result.putString("facility_locale", null);
        }
        if (arguments.containsKey("print_queue_id")) {
            String printQueueId = (String) arguments.get("print_queue_id");
            __result.putString("print_queue_id", printQueueId);
        } else {
            __result.putString("print_queue_id", null);
        }
        if (arguments.containsKey("printer_name")) {
            String printerName = (String) arguments.get("printer_name");
            __result.putString("printer_name", printerName);
        } else {
            __result.putString("printer_name", null);
        }
        // queue_ids is an array and goes through putStringArray; the receiver gets a null array
        // when it was never set.
        if (arguments.containsKey("queue_ids")) {
            String[] queueIds = (String[]) arguments.get("queue_ids");
            __result.putStringArray("queue_ids", queueIds);
        } else {
            __result.putStringArray("queue_ids", null);
        }
        // printer_info is stored by the constructor, so this branch runs unless the entry was
        // removed from the public map afterwards.
        if (arguments.containsKey("printer_info")) {
            Parcelable parcelablePrinter_info = (Parcelable) arguments.get("printer_info");
            // The test is made against the declared Parcelable type itself, so the value, even a
            // null one, is written with putParcelable.
            if (Parcelable.class.isAssignableFrom(Parcelable.class) || parcelablePrinter_info == null) {
                __result.putParcelable("printer_info", (Parcelable) Parcelable.class.cast(parcelablePrinter_info));
            } else
            if (Serializable.class.isAssignableFrom(Parcelable.class)) {
                __result.putSerializable("printer_info", (Serializable) Serializable.class.cast(parcelablePrinter_info));
            } else {
                throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
        // The same id is the last term mixed into hashCode and is printed by toString.
        return R.id.action_printerHomeFragment_to_printerDetailsFragment;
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
        PrinterHomeToDetailsAction that = (PrinterHomeToDetailsAction) object;
        // Key presence is compared before the value because getters return null both for a missing
        // key and for a key mapped to null; without this check an action holding operation=null
        // would equal one with no operation entry.
        if (arguments.containsKey("operation") != that.arguments.containsKey("operation")) {
            return false;
        }
        if (getOperation() != null ? !getOperation().equals(that.getOperation()) : that.getOperation() != null) {
            return false;
        }
        if (arguments.containsKey("facility_id") != that.arguments.containsKey("facility_id")) {
            return false;
        }
        if (getFacilityId() != null ? !getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() != null) {
            return false;
        }
        if (arguments.containsKey("facility_name") != that.arguments.containsKey("facility_name")) {
            return false;
        }
        if (getFacilityName() != null ? !getFacilityName().equals(that.getFacilityName()) : that.getFacilityName() != null) {
            return false;
        }
        if (arguments.containsKey("facility_locale") != that.arguments.containsKey("facility_locale")) {
            return false;
        }
        if (getFacilityLocale() != null ? !getFacilityLocale().equals(that.getFacilityLocale()) : that.getFacilityLocale() != null) {
            return false;
        }
        if (arguments.containsKey("print_queue_id") != that.arguments.containsKey("print_queue_id")) {
            return false;
        }
        if (getPrintQueueId() != null ? !getPrintQueueId().equals(that.getPrintQueueId()) : that.getPrintQueueId() != null) {
            return false;
        }
        if (arguments.containsKey("printer_name") != that.arguments.containsKey("printer_name")) {
            return false;
        }
        if (getPrinterName() != null ? !getPrinterName().equals(that.getPrinterName()) : that.getPrinterName() != null) {
            return false;
        }
        if (arguments.containsKey("queue_ids") != that.arguments.containsKey("queue_ids")) {
            return false;
        }
        // Arrays are compared by content with Arrays.equals, since String[].equals only matches
        // the same instance; two actions holding separate arrays {"a","b"} are equal.
        if (getQueueIds() != null ? !Arrays.equals(getQueueIds(), that.getQueueIds()) : that.getQueueIds() != null) {
            return false;
        }
        if (arguments.containsKey("printer_info") != that.arguments.containsKey("printer_info")) {
            return false;
        }
        // Relies on the Parcelable's own equals; if its class does not override equals, only the
        // same printer_info instance matches.
        if (getPrinterInfo() != null ? !getPrinterInfo().equals(that.getPrinterInfo()) : that.getPrinterInfo() != null) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the values in the same order equals checks them, each step multiplying by 31, and
     * then mixes in the action id, so equal actions hash alike. With only printer_info set, every
     * earlier term adds 0, because Arrays.hashCode also returns 0 for null. The result then varies
     * only with printer_info's hash and the action id.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getOperation() != null ? getOperation().hashCode() : 0);
        result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
        result = 31 * result + (getFacilityName() != null ? getFacilityName().hashCode() : 0);
        result = 31 * result + (getFacilityLocale() != null ? getFacilityLocale().hashCode() : 0);
        result = 31 * result + (getPrintQueueId() != null ? getPrintQueueId().hashCode() : 0);
        result = 31 * result + (getPrinterName() != null ? getPrinterName().hashCode() : 0);
        result = 31 * result + Arrays.hashCode(getQueueIds());
        return ((result * 31) + (getPrinterInfo() != null ? getPrinterInfo().hashCode() : 0)) * 31 +
                R.id.action_printerHomeFragment_to_printerDetailsFragment;
    }

    @Override
    public String toString() {
        // Arrays print through their default toString, so queueIds shows a type-and-hash text
        // rather than its elements.
        return "ActionPrinterHomeFragmentToPrinterDetailsFragment(actionId=" + R.id.action_printerHomeFragment_to_printerDetailsFragment + "){" +
                "operation=" + getOperation() +
                ", facilityId=" + getFacilityId() +
                ", facilityName=" + getFacilityName() +
                ", facilityLocale=" + getFacilityLocale() +
                ", printQueueId=" + getPrintQueueId() +
                ", printerName=" + getPrinterName() +
                ", queueIds=" + getQueueIds() +
                ", printerInfo=" + getPrinterInfo() +
                "}";
    }

    /**
     * Each getter returns null for a missing key as well as for a stored null, and throws
     * ClassCastException if a caller put a value of another type under the key.
     */
    @Nullable
    public String getOperation() {
        return (String) arguments.get("operation");
    }

    @Nullable
    public String getFacilityId() {
        return (String) arguments.get("facility_id");
    }

    @Nullable
    public String getFacilityName() {
        return (String) arguments.get("facility_name");
    }

    @Nullable
    public String getFacilityLocale() {
        return (String) arguments.get("facility_locale");
    }

    @Nullable
    public String getPrintQueueId() {
        return (String) arguments.get("print_queue_id");
    }

    @Nullable
    public String getPrinterName() {
        return (String) arguments.get("printer_name");
    }

    @Nullable
    public String[] getQueueIds() {
        return (String[]) arguments.get("queue_ids");
    }

    @NonNull
    public Parcelable getPrinterInfo() {
        return (Parcelable) arguments.get("printer_info");
    }
}
