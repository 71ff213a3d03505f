/*
 * Holds the three optional string navigation arguments for the order details screen in a map.
 * fromBundle fills the map, and the getters read it back with a cast to String. equals and
 * hashCode compare both the values and whether each key is present. fromBundle always stores all
 * three keys, using null for any missing from the bundle, so instances built that way match on key
 * presence.
 */
package orderdetails;

import android.os.Bundle;


import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class OrderDetailsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static OrderDetailsFragmentArgs fromBundle(Bundle bundle) {
        OrderDetailsFragmentArgs orderDetailsFragmentArgs = new OrderDetailsFragmentArgs();
        // The bundle gets this class's loader before any value is read, so its contents are
        // unpacked with it.
        bundle.setClassLoader(OrderDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("facilityId")) {
            orderDetailsFragmentArgs.arguments.put("facilityId", bundle.getString("facilityId"));
        } else {
            // A missing key is stored with a null value, which makes the getter return null while
            // containsKey still reports the key as present.
            orderDetailsFragmentArgs.arguments.put("facilityId", null);
        }
        if (bundle.containsKey("orderId")) {
            orderDetailsFragmentArgs.arguments.put("orderId", bundle.getString("orderId"));
        } else {
            orderDetailsFragmentArgs.arguments.put("orderId", null);
        }
        if (bundle.containsKey("operation")) {
            orderDetailsFragmentArgs.arguments.put("operation", bundle.getString("operation"));
        } else {
            orderDetailsFragmentArgs.arguments.put("operation", null);
        }
        return orderDetailsFragmentArgs;
    }

    public final String getFacilityId() {
        return (String) this.arguments.get("facilityId");
    }

    public final String getOperation() {
        return (String) this.arguments.get("operation");
    }

    public final String getOrderId() {
        return (String) this.arguments.get("orderId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OrderDetailsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        OrderDetailsFragmentArgs orderDetailsFragmentArgs = (OrderDetailsFragmentArgs) obj;
        // Key presence is checked before the value, so a map with no facilityId key and one
        // holding facilityId mapped to null count as different even though both getters return
        // null.
        if (this.arguments.containsKey("facilityId") == orderDetailsFragmentArgs.arguments.containsKey("facilityId")) {
            if (getFacilityId() == null ? orderDetailsFragmentArgs.getFacilityId() == null : getFacilityId().equals(orderDetailsFragmentArgs.getFacilityId())) {
                if (this.arguments.containsKey("orderId") == orderDetailsFragmentArgs.arguments.containsKey("orderId")) {
                    if (getOrderId() == null ? orderDetailsFragmentArgs.getOrderId() == null : getOrderId().equals(orderDetailsFragmentArgs.getOrderId())) {
                        if (this.arguments.containsKey("operation") == orderDetailsFragmentArgs.arguments.containsKey("operation")) {
                            return getOperation() == null ? orderDetailsFragmentArgs.getOperation() == null : getOperation().equals(orderDetailsFragmentArgs.getOperation());
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Null values count as 0, so three nulls give ((0 + 31) * 31 + 0) * 31 + 0 = 29791.
        return ((((getFacilityId() != null ? getFacilityId().hashCode() : 0) + 31) * 31) + (getOrderId() != null ? getOrderId().hashCode() : 0)) * 31
                + (getOperation() != null ? getOperation().hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Absent or null arguments appear as the text null.
        return "OrderDetailsFragmentArgs{facilityId=" + getFacilityId() + ", orderId=" + getOrderId() + ", operation=" + getOperation() + "}";
    }
}
