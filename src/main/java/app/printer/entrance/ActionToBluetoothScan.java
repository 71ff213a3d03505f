/*
 * Describes the move from the entrance selection screen to the Bluetooth scan screen, carrying one
 * required facility id. The constructor stores the id in the arguments map. getArguments copies it
 * into a Bundle under the same "facility_id" key, and equals, hashCode and toString read it back
 * through getFacilityId.
 */
package app.printer.entrance;

import android.os.Bundle;

import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ActionToBluetoothScan implements NavDirections {

    public final HashMap arguments = new HashMap<>();

  /**
   * Rejects null up front, so every instance built through this constructor holds a non-null
   * facility id string.
   */
  public ActionToBluetoothScan(String facilityId) {
        if (facilityId == null) {
            throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
        }
        arguments.put("facility_id", facilityId);
    }

    public String getFacilityId(){
        return (String) arguments.get("facility_id");
    }

    @Override
    public int getActionId() {
        return R.id.action_entranceSelectionFragment_to_bluetoothScanFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("facility_id")) {
            String facilityId = (String) arguments.get("facility_id");
            __result.putString("facility_id", facilityId);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            ActionToBluetoothScan that = (ActionToBluetoothScan) object;
            // Key presence is compared before values, so a map missing the key never equals one
            // holding it, even when both read as null.
            if (arguments.containsKey("facility_id") != that.arguments.containsKey("facility_id")) {
                return false;
            }
            return getFacilityId() != null ? getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() == null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Worked case: with a null id, result becomes 31*1+0 = 31, then 31*31+actionId =
        // 961+actionId.
        result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionEntranceSelectionFragmentToBluetoothScanFragment(actionId=" + getActionId() + "){"
                + "facilityId=" + getFacilityId()
                + "}";
    }
}
