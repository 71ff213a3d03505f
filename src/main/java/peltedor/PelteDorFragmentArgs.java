/*
 * Holds a fragment's navigation arguments in a map keyed by name, and fromBundle fills it from a
 * Bundle. Both facilityId and operation are always stored, as null when the bundle lacks them, so
 * the getters return null instead of failing. equals and hashCode read the same map.
 */
package peltedor;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class PelteDorFragmentArgs
implements NavArgs {
    /**
     * Keys are "facilityId" and "operation", and values are Strings or null. The constructor
     * leaves the map empty, so a directly built instance has neither key until something puts
     * them.
     */
    public final HashMap arguments = new HashMap();

    public PelteDorFragmentArgs() {
    }

    public static PelteDorFragmentArgs fromBundle(Bundle bundle) {
        PelteDorFragmentArgs pelteDorFragmentArgs = new PelteDorFragmentArgs();
        // true when the bundle holds a facilityId entry
        bundle.setClassLoader(PelteDorFragmentArgs.class.getClassLoader());
        boolean hasFacilityId = bundle.containsKey("facilityId");
        HashMap arguments = pelteDorFragmentArgs.arguments;
        if (hasFacilityId) {
            arguments.put("facilityId", bundle.getString("facilityId"));
        } else {
            // Storing null keeps the key present, so any two instances made by fromBundle agree on
            // key presence and differ only by values.
            arguments.put("facilityId", null);
        }
        if (bundle.containsKey("operation")) {
            arguments.put("operation", bundle.getString("operation"));
        } else {
            arguments.put("operation", null);
        }
        return pelteDorFragmentArgs;
    }

    public String getFacilityId() {
        return (String)this.arguments.get("facilityId");
    }

    public String getOperation() {
        return (String)this.arguments.get("operation");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && PelteDorFragmentArgs.class == object.getClass()) {
            PelteDorFragmentArgs other = (PelteDorFragmentArgs)object;
            HashMap hashMap = this.arguments;
            // Key presence is compared before values. An empty-map instance therefore differs from
            // one whose keys map to null, even though both return null from the getters.
            if (hashMap.containsKey("facilityId") != other.arguments.containsKey("facilityId")) {
                return false;
            }
            if (this.getFacilityId() != null ? !this.getFacilityId().equals(other.getFacilityId()) : other.getFacilityId() != null) {
                return false;
            }
            if (hashMap.containsKey("operation") != other.arguments.containsKey("operation")) {
                return false;
            }
            if (this.getOperation() != null ? !this.getOperation().equals(other.getOperation()) : other.getOperation() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        int facilityHash = this.getFacilityId() != null ? this.getFacilityId().hashCode() : 0;
        int operationHash = this.getOperation() != null ? this.getOperation().hashCode() : 0;
        // With both values null this gives (0 + 31) * 31 + 0 = 961.
        return (facilityHash + 31) * 31 + operationHash;
    }

    public String toString() {
        return new StringBuilder().append("PelteDorFragmentArgs{facilityId=").append(this.getFacilityId()).append(", operation=").append(this.getOperation()).append("}").toString();
    }
}
