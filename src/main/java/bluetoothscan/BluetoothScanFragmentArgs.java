/*
 * Reads the facility id handed to the Bluetooth scan screen out of a Bundle into a map-backed
 * holder. fromBundle fills the map, and equals, hashCode and toString compare and print that
 * single value.
 */
package bluetoothscan;

import android.os.Bundle;


import java.util.HashMap;

public final class BluetoothScanFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Requires facility_id to be both present and non-null. It throws IllegalArgumentException,
     * with one message for a missing key and another for a null value.
     */
    public static BluetoothScanFragmentArgs fromBundle(Bundle bundle) {
        BluetoothScanFragmentArgs bluetoothScanFragmentArgs = new BluetoothScanFragmentArgs();
        // Sets the class loader before any read, so that values stored in the Bundle are resolved
        // against this class's loader.
        bundle.setClassLoader(BluetoothScanFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("facility_id")) {
            String string = bundle.getString("facility_id");
            if (string != null) {
                bluetoothScanFragmentArgs.arguments.put("facility_id", string);
                return bluetoothScanFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"facility_id\" is missing and does not have an android:defaultValue");
    }

    public String getFacilityId() {
        return (String) this.arguments.get("facility_id");
    }

    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj == null || getClass() != obj.getClass())) {
            BluetoothScanFragmentArgs bluetoothScanFragmentArgs = (BluetoothScanFragmentArgs) obj;
            if (this.arguments.containsKey("facility_id") != bluetoothScanFragmentArgs.arguments.containsKey("facility_id")) {
                return false;
            }
            if (getFacilityId() != null) {
                if (!getFacilityId().equals(bluetoothScanFragmentArgs.getFacilityId())) {
                    return false;
                }
            } else if (bluetoothScanFragmentArgs.getFacilityId() != null) {
                return false;
            }
            return z;
        }
        return false;
    }

    public int hashCode() {
        // Gives 31 plus the id's hash, or 31 for a null id; for id "a" that is 31 + 97 = 128.
        // Unlike the action classes, no action id is added here.
        return 31 + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
    }

    public String toString() {
        return "BluetoothScanFragmentArgs{facilityId=" + getFacilityId() + "}";
    }
}
