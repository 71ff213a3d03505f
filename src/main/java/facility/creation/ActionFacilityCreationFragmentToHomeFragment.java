/*
 * Describes navigation from facility creation to home with one optional boolean argument,
 * need_strong_consistency, held in a public raw map that callers fill. getArguments and
 * getNeedStrongConsistency both read a missing key as false, and equals and hashCode build on that
 * getter.
 */
package facility.creation;

import android.os.Bundle;

import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ActionFacilityCreationFragmentToHomeFragment implements NavDirections {
  /**
   * A value stored under need_strong_consistency must be a Boolean, because the getters unbox it
   * and a null or any other type makes that cast throw.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @Override
  public int getActionId() { return R.id.action_facilityCreationFragment_to_homeFragment; }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("need_strong_consistency")) {
      boolean needStrongConsistency = (boolean) arguments.get("need_strong_consistency");
      __result.putBoolean("need_strong_consistency", needStrongConsistency);
    } else {
      __result.putBoolean("need_strong_consistency", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getNeedStrongConsistency() {
    // With no entry this is false, the default getArguments writes.
    return arguments.containsKey("need_strong_consistency") && (boolean) arguments.get("need_strong_consistency");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && getClass() == object.getClass()) {
      ActionFacilityCreationFragmentToHomeFragment that = (ActionFacilityCreationFragmentToHomeFragment) object;
      // An explicit false and no entry give the same getter value, so presence is compared first
      // to keep those two cases unequal.
      if (arguments.containsKey("need_strong_consistency") != that.arguments.containsKey("need_strong_consistency")) {
        return false;
      }
      return getNeedStrongConsistency() == that.getNeedStrongConsistency();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result_ = 1;
    // With no entry this is 31 * (31 * 1 + 0) + actionId, that is 961 plus the action id; a true
    // value gives 992 plus it.
    result_ = 31 * result_ + (getNeedStrongConsistency() ? 1 : 0);
    result_ = 31 * result_ + getActionId();
    return result_;
  }

  @Override
  public String toString() {
    return "ActionFacilityCreationFragmentToHomeFragment(actionId=" + getActionId() + "){"
        + "needStrongConsistency=" + getNeedStrongConsistency()
        + "}";
  }
}
