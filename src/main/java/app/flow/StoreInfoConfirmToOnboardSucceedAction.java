/*
 * Navigates from store-info confirmation to the onboarding-success screen, carrying one parcelable
 * value under pair_store_account_data. getArguments puts that value into a bundle, and equals,
 * hashCode and toString work on the single value plus the action id.
 */
package app.flow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.valrerio.otter_merchant.R;

import java.io.Serializable;
import java.util.HashMap;

public final class StoreInfoConfirmToOnboardSucceedAction implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * Nothing checks for null here: a null value is stored and later written to the bundle as a null
   * parcelable.
   */
  public StoreInfoConfirmToOnboardSucceedAction(Parcelable pairStoreAccountData) {
    this.arguments.put("pair_store_account_data", pairStoreAccountData);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The constructor always sets this key, so it is present unless the public map is edited.
    if (arguments.containsKey("pair_store_account_data")) {
      Parcelable pairStoreAccountData = (Parcelable) arguments.get("pair_store_account_data");
      // The type test holds for Parcelable, so this branch is taken and the value goes in through
      // putParcelable.
      if (Parcelable.class.isAssignableFrom(Parcelable.class) || pairStoreAccountData == null) {
        __result.putParcelable("pair_store_account_data", (Parcelable) Parcelable.class.cast(pairStoreAccountData));
      } else if (Serializable.class.isAssignableFrom(Parcelable.class)) {
        __result.putSerializable("pair_store_account_data", (Serializable) Serializable.class.cast(pairStoreAccountData));
      } else {
        throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_storeInfoConfirmFragment_to_onboardSucceedFragment;
  }

  @SuppressWarnings("unchecked")
  public Parcelable getPairStoreAccountData() {
    return (Parcelable) arguments.get("pair_store_account_data");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StoreInfoConfirmToOnboardSucceedAction that = (StoreInfoConfirmToOnboardSucceedAction) object;
    if (arguments.containsKey("pair_store_account_data") != that.arguments.containsKey("pair_store_account_data")) {
      return false;
    }
    // Compared null-safely through the value's own equals.
    if (getPairStoreAccountData() != null ? !getPairStoreAccountData().equals(that.getPairStoreAccountData()) : that.getPairStoreAccountData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a null value the hash is 31 × (31 × 1 + 0) + actionId, that is, 961 plus the action id.
    result = 31 * result + (getPairStoreAccountData() != null ? getPairStoreAccountData().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Prints the value through its own toString, and a null prints as "null".
    return "ActionStoreInfoConfirmFragmentToOnboardSucceedFragment(actionId=" + getActionId() + "){"
        + "pairStoreAccountData=" + getPairStoreAccountData()
        + "}";
  }
}
