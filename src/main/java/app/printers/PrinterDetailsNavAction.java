/*
 * Carries four string arguments for the navigation action from the printers screen to printer
 * details: facility id, printer name, queue id and queue status. The constructor stores them in a
 * map under fixed keys. getArguments, equals, hashCode and toString all read them back through the
 * getters, so the key strings must match in every method and on the receiving screen.
 */
package app.printers;

import android.os.Bundle;

import com.valrerio.otter_merchant.R;


import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class PrinterDetailsNavAction implements NavDirections {
    public final HashMap arguments = new HashMap<>();

    public final String getFacilityId() {
        return (String) this.arguments.get("facilityId");
    }

    public final String getPrinterName() {
        return (String) this.arguments.get("printerName");
    }

    public final String getQueueId() {
        return (String) this.arguments.get("queueId");
    }

    public final String getQueueStatus() {
        return (String) this.arguments.get("queueStatus");
    }

    /**
     * Parameters arrive in the order facility id, printer name, queue id, queue status, the same
     * order the getters and toString use.
     */
    public PrinterDetailsNavAction(String str, String str2, String str3, String str4) {
        HashMap hashMap = this.arguments;
        // Each argument is checked just before it is stored, so a null at any position throws
        // after earlier values were put; the half-filled object is never returned.
        if (str == null) {
            throw new IllegalArgumentException("Argument \"facilityId\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("facilityId", str);
        if (str2 == null) {
            throw new IllegalArgumentException("Argument \"printerName\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("printerName", str2);
        if (str3 == null) {
            throw new IllegalArgumentException("Argument \"queueId\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("queueId", str3);
        if (str4 == null) {
            throw new IllegalArgumentException("Argument \"queueStatus\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("queueStatus", str4);
    }

    @Override
    public final int getActionId() {
        return R.id.action_printersFragment_to_printerDetailsFragment;
    }

    @Override
    public final Bundle getArguments() {
        // The constructor sets every key, so all four checks pass and the Bundle always holds four
        // strings.
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("facilityId")) {
            bundle.putString("facilityId", (String) hashMap.get("facilityId"));
        }
        if (hashMap.containsKey("printerName")) {
            bundle.putString("printerName", (String) hashMap.get("printerName"));
        }
        if (hashMap.containsKey("queueId")) {
            bundle.putString("queueId", (String) hashMap.get("queueId"));
        }
        if (hashMap.containsKey("queueStatus")) {
            bundle.putString("queueStatus", (String) hashMap.get("queueStatus"));
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PrinterDetailsNavAction printerDetailsNavAction = (PrinterDetailsNavAction) obj;
        HashMap hashMap = this.arguments;
        // Each argument is compared in the same two steps: first whether the key is present, then
        // the value, with null equal only to null; the first mismatch returns false.
        if (hashMap.containsKey("facilityId") != printerDetailsNavAction.arguments.containsKey("facilityId")) {
            return false;
        }
        if (getFacilityId() != null) {
            if (!getFacilityId().equals(printerDetailsNavAction.getFacilityId())) {
                return false;
            }
        } else if (printerDetailsNavAction.getFacilityId() != null) {
            return false;
        }
        if (hashMap.containsKey("printerName") != printerDetailsNavAction.arguments.containsKey("printerName")) {
            return false;
        }
        if (getPrinterName() != null) {
            if (!getPrinterName().equals(printerDetailsNavAction.getPrinterName())) {
                return false;
            }
        } else if (printerDetailsNavAction.getPrinterName() != null) {
            return false;
        }
        if (hashMap.containsKey("queueId") != printerDetailsNavAction.arguments.containsKey("queueId")) {
            return false;
        }
        if (getQueueId() != null) {
            if (!getQueueId().equals(printerDetailsNavAction.getQueueId())) {
                return false;
            }
        } else if (printerDetailsNavAction.getQueueId() != null) {
            return false;
        }
        if (hashMap.containsKey("queueStatus") != printerDetailsNavAction.arguments.containsKey("queueStatus")) {
            return false;
        }
        if (getQueueStatus() != null) {
            if (!getQueueStatus().equals(printerDetailsNavAction.getQueueStatus())) {
                return false;
            }
        } else if (printerDetailsNavAction.getQueueStatus() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes in the order facility id, printer name, queue id, queue status,
        // multiplying by 31, then adds the action id. Example: hashes 1, 2, 3, 4 give
        // (1+31)*31=992, +2=994, *31=30814, +3=30817, *31=955327, +4=955331, *31=29615261, then
        // the action id is added.
        return ((((((getPrinterName() != null ? getPrinterName().hashCode() : 0) + (((getFacilityId() != null ? getFacilityId().hashCode() : 0) + 31) * 31)) * 31) + (getQueueId() != null ? getQueueId().hashCode() : 0)) * 31) + (getQueueStatus() != null ? getQueueStatus().hashCode() : 0)) * 31 + R.id.action_printersFragment_to_printerDetailsFragment;
    }

    @Override
    public final String toString() {
        // Lists the four arguments through their getters in constructor order.
        return "ActionPrintersFragmentToPrinterDetailsFragment(actionId=2131427576){facilityId=" + getFacilityId() + ", printerName=" + getPrinterName() + ", queueId=" + getQueueId() + ", queueStatus=" + getQueueStatus() + "}";
    }
}
