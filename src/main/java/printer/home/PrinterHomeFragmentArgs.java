/*
 * Reads the printer home screen's three arguments out of a Bundle. fromBundle always puts
 * facilityId, queueId and operation into the map, with null for any the bundle lacks, so each
 * getter returns a string or null. equals, hashCode and toString compare and print these three
 * values only; no action id is involved.
 */
package printer.home;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class PrinterHomeFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static PrinterHomeFragmentArgs fromBundle(Bundle bundle) {
        PrinterHomeFragmentArgs __result = new PrinterHomeFragmentArgs();
        // Sets the class loader on the bundle before any read, so its contents are read with this
        // class's loader.
        bundle.setClassLoader(PrinterHomeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("facilityId")) {
            String facilityId;
            // Bundle.getString returns null when the stored value is not a string.
            facilityId = bundle.getString("facilityId");
            __result.arguments.put("facilityId", facilityId);
        } else {
            __result.arguments.put("facilityId", null);
        }
        if (bundle.containsKey("queueId")) {
            String queueId;
            queueId = bundle.getString("queueId");
            __result.arguments.put("queueId", queueId);
        } else {
            __result.arguments.put("queueId", null);
        }
        if (bundle.containsKey("operation")) {
            String operation;
            operation = bundle.getString("operation");
            __result.arguments.put("operation", operation);
        } else {
            __result.arguments.put("operation", null);
        }
        return __result;
    }

    public final String getFacilityId() {
        return (String) arguments.get("facilityId");
    }

    public final String getOperation() {
        return (String) arguments.get("operation");
    }

    public final String getQueueId() {
        return (String) arguments.get("queueId");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PrinterHomeFragmentArgs that = (PrinterHomeFragmentArgs) object;
        if (arguments.containsKey("facilityId") != that.arguments.containsKey("facilityId")) {
            return false;
        }
        if (getFacilityId() != null ? !getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() != null) {
            return false;
        }
        if (arguments.containsKey("queueId") != that.arguments.containsKey("queueId")) {
            return false;
        }
        if (getQueueId() != null ? !getQueueId().equals(that.getQueueId()) : that.getQueueId() != null) {
            return false;
        }
        if (arguments.containsKey("operation") != that.arguments.containsKey("operation")) {
            return false;
        }
        if (getOperation() != null ? !getOperation().equals(that.getOperation()) : that.getOperation() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three values with multiplier 31 and uses 0 for null; e.g. three nulls give
        // 31*(31*(31*1+0)+0)+0 = 29791.
        int result = 1;
        result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
        result = 31 * result + (getQueueId() != null ? getQueueId().hashCode() : 0);
        result = 31 * result + (getOperation() != null ? getOperation().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Lists the three values in map order; a null prints as "null".
        return "PrinterHomeFragmentArgs{"
                + "facilityId=" + getFacilityId()
                + ", queueId=" + getQueueId()
                + ", operation=" + getOperation()
                + "}";
    }
}
