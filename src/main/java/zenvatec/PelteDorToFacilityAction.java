/*
 * Describes one navigation step to another screen, carrying two boolean flags and an optional
 * Parcelable in a shared argument map. The constructor seeds the Parcelable entry with null.
 * getArguments copies the map into a Bundle, and the getters read the same map with the same
 * defaults. equals, hashCode and toString work through those getters, so they agree with what the
 * Bundle carries.
 */
package zenvatec;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.valrerio.otter_merchant.R;

import java.io.Serializable;
import java.util.HashMap;

public final class PelteDorToFacilityAction implements NavDirections {
  /**
   * Flag keys missing from this map read as false in both the getters and getArguments; a value
   * under a flag key that is not a Boolean would fail at the cast.
   */
  public final HashMap arguments = new HashMap();

  public PelteDorToFacilityAction() {
    // Storing the key with a null value makes getArguments write a pair_store_account_data entry
    // for every instance, even when no data was ever set.
    arguments.put("pair_store_account_data", null);
  }

  @Override
  public int getActionId() {
    return R.id.action_pelteDorSelectionFragment_to_ordersSelbeLioFragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle result = new Bundle();
    // Missing flags are written as false, so the receiver always finds both booleans; a fresh
    // instance yields can_create_new_location=false, navigate_to_brand_selection=false and a null
    // pair_store_account_data.
    if (arguments.containsKey("can_create_new_location")) {
      boolean canCreateNewLocation = (boolean) arguments.get("can_create_new_location");
      result.putBoolean("can_create_new_location", canCreateNewLocation);
    } else {
      result.putBoolean("can_create_new_location", false);
    }
    if (arguments.containsKey("navigate_to_brand_selection")) {
      boolean navigateToBrandSelection = (boolean) arguments.get("navigate_to_brand_selection");
      result.putBoolean("navigate_to_brand_selection", navigateToBrandSelection);
    } else {
      result.putBoolean("navigate_to_brand_selection", false);
    }
    if (arguments.containsKey("pair_store_account_data")) {
      Parcelable pairStoreAccountData = (Parcelable) arguments.get("pair_store_account_data");
      if (Parcelable.class.isAssignableFrom(Parcelable.class) || pairStoreAccountData == null) {
        result.putParcelable("pair_store_account_data", (Parcelable) Parcelable.class.cast(pairStoreAccountData));
      } else if (Serializable.class.isAssignableFrom(Parcelable.class)) {
        result.putSerializable("pair_store_account_data", (Serializable) Serializable.class.cast(pairStoreAccountData));
      } else {
        throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  public boolean getCanCreateNewLocation() {
    // The && short-circuits, so an absent key returns false without casting a missing value.
    return arguments.containsKey("can_create_new_location") && (boolean) arguments.get("can_create_new_location");
  }

  @SuppressWarnings("unchecked")
  public boolean getNavigateToBrandSelection() {
    return arguments.containsKey("navigate_to_brand_selection") && (boolean) arguments.get("navigate_to_brand_selection");
  }

  @SuppressWarnings("unchecked")
  public Parcelable getPairStoreAccountData() {
    // A fresh instance returns null here because the constructor stored null under this key.
    return (Parcelable) arguments.get("pair_store_account_data");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && getClass() == object.getClass()) {
      PelteDorToFacilityAction that = (PelteDorToFacilityAction) object;
      // Key presence is compared before the value, so an instance holding a flag set to false is
      // not equal to one lacking the key, although both getters return false.
      if (arguments.containsKey("can_create_new_location") != that.arguments.containsKey("can_create_new_location")) {
        return false;
      }
      if (getCanCreateNewLocation() != that.getCanCreateNewLocation()) {
        return false;
      }
      if (arguments.containsKey("navigate_to_brand_selection") != that.arguments.containsKey("navigate_to_brand_selection")) {
        return false;
      }
      if (getNavigateToBrandSelection() != that.getNavigateToBrandSelection()) {
        return false;
      }
      if (arguments.containsKey("pair_store_account_data") != that.arguments.containsKey("pair_store_account_data")) {
        return false;
      }
      if (getPairStoreAccountData() != null ? !getPairStoreAccountData().equals(that.getPairStoreAccountData()) : that.getPairStoreAccountData() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each field folds in as result = 31 * result + value, starting from 1; two false flags and
    // null data give 29791 before the action id is added.
    result = 31 * result + (getCanCreateNewLocation() ? 1 : 0);
    result = 31 * result + (getNavigateToBrandSelection() ? 1 : 0);
    result = 31 * result + (getPairStoreAccountData() != null ? getPairStoreAccountData().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Values come from the getters, so absent flags print as false and missing data prints as
    // null.
    StringBuilder builder = new StringBuilder();

    builder.append("ActionPelteDorSelectionFragmentToOrdersSelbeLioFragment(actionId=2131427551){");
    builder.append("canCreateNewLocation=");
    builder.append(getCanCreateNewLocation());
    builder.append(", ");
    builder.append("navigateToBrandSelection=");
    builder.append(getNavigateToBrandSelection());
    builder.append(", ");
    builder.append("pairStoreAccountData=");
    builder.append(getPairStoreAccountData());
    builder.append("}");
    return builder.toString();
  }
}
