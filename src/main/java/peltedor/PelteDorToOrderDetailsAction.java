/*
 * Describes the navigation from the PelteDor fragment to the order details screen: the action id
 * from R, plus up to three string arguments held in a map. getArguments, the getters, equals,
 * hashCode and toString all read the same three keys, facilityId, orderId and operation, so a key
 * renamed in one of them must be renamed in all.
 */
package peltedor;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valrerio.otter_merchant.R;

import java.util.HashMap;

public final class PelteDorToOrderDetailsAction implements NavDirections {
  public final HashMap arguments;
  public PelteDorToOrderDetailsAction() {
    // The map starts empty and is public, so callers fill it by key directly; values are cast to
    // String when read.
    arguments = new HashMap();
  }
  @Override
  public int getActionId() {
    return R.id.action_pelteDorFragment_to_orderDetailsV2Fragment;
  }
  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    // Each of the three keys is always written, as null when absent, so the destination's Bundle
    // holds all three keys either way.
    Bundle __result = new Bundle();
    if (arguments.containsKey("facilityId")) {
      String facilityId = (String) arguments.get("facilityId");
      __result.putString("facilityId", facilityId);
    } else {
      __result.putString("facilityId", null);
    }
    if (arguments.containsKey("orderId")) {
      String orderId = (String) arguments.get("orderId");
      __result.putString("orderId", orderId);
    } else {
      __result.putString("orderId", null);
    }
    if (arguments.containsKey("operation")) {
      String operation = (String) arguments.get("operation");
      __result.putString("operation", operation);
    } else {
      __result.putString("operation", null);
    }
    return __result;
  }
  @SuppressWarnings("unchecked")
  public String getFacilityId() {
    return (String) arguments.get("facilityId");
  }
  @SuppressWarnings("unchecked")
  public String getOrderId() {
    return (String) arguments.get("orderId");
  }
  @SuppressWarnings("unchecked")
  public String getOperation() {
    return (String) arguments.get("operation");
  }
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PelteDorToOrderDetailsAction that = (PelteDorToOrderDetailsAction) object;
    // Both presence and value are compared, so a key mapped to null is not equal to a missing key,
    // even though the getters return null for both.
    if (arguments.containsKey("facilityId") != that.arguments.containsKey("facilityId")) {
      return false;
    }
    if (getFacilityId() != null ? !getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() != null) {
      return false;
    }
    if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
      return false;
    }
    if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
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
  public int hashCode() {
    // Folds the three values and the action id with the multiplier 31, counting a null value as 0.
    // A missing key and a null-valued key therefore hash alike, which is allowed for objects that
    // equals treats as different.
    int result = 1;
    result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
    result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
    result = 31 * result + (getOperation() != null ? getOperation().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }
  @Override
  public String toString() {
    return "ActionPelteDorFragmentToOrderDetailsV2Fragment(actionId=" + getActionId() + "){"
        + "facilityId=" + getFacilityId()
        + ", orderId=" + getOrderId()
        + ", operation=" + getOperation()
        + "}";
  }
}
