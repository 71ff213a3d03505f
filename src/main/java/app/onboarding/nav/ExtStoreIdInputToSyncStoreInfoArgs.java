/*
 * Navigation action from the external store id input screen to the store info sync screen,
 * carrying one Parcelable argument. The value is kept in the arguments map under
 * pair_store_account_data. getArguments copies it into a Bundle under the same key, and
 * getActionId returns the nav graph action resource. equals, hashCode and toString are computed
 * from that entry, and hashCode and toString also use the action id.
 */
package app.onboarding.nav;

import android.os.Bundle;
import android.os.Parcelable;


import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class ExtStoreIdInputToSyncStoreInfoArgs implements NavDirections {
  /**
   * Raw and publicly mutable; removing the key makes getArguments omit the argument and changes
   * equals.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Stores the value even when it is null, so the key is present after construction and equality
   * compares the stored value.
   */
  @SuppressWarnings("unchecked")
  public ExtStoreIdInputToSyncStoreInfoArgs(Parcelable pairStoreAccountData) {
    this.arguments.put("pair_store_account_data", pairStoreAccountData);
  }

  /**
   * Returns null both when the stored value is null and when the key has been removed from
   * arguments.
   */
  public Parcelable getPairStoreAccountData() {
    return (Parcelable) arguments.get("pair_store_account_data");
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // A missing key yields an empty Bundle rather than a Bundle with a null entry.
    if (arguments.containsKey("pair_store_account_data")) {
      Parcelable pairStoreAccountData = (Parcelable) arguments.get("pair_store_account_data");
      // Because the declared type is Parcelable, the value, null included, is put into the Bundle
      // with putParcelable.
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
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.action_extStoreIdInputFragment_to_syncStoreInfoFragment;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ExtStoreIdInputToSyncStoreInfoArgs that = (ExtStoreIdInputToSyncStoreInfoArgs) object;
    // Key presence is compared first, so an instance whose key maps to null differs from one whose
    // key was removed, even though both getters return null.
    if (arguments.containsKey("pair_store_account_data") != that.arguments.containsKey("pair_store_account_data")) {
      return false;
    }
    if (getPairStoreAccountData() != null ? !getPairStoreAccountData().equals(that.getPairStoreAccountData()) : that.getPairStoreAccountData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with a null argument and action id A, the hash is (0 + 31) * 31 + A = 961 + A.
    return ((getPairStoreAccountData() != null ? getPairStoreAccountData().hashCode() : 0) + 31) * 31 + getActionId();
  }

  @Override
  public String toString() {
    // Example: a null argument gives
    // ActionExtStoreIdInputFragmentToSyncStoreInfoFragment(actionId=<id>){pairStoreAccountData=null}.
    return "ActionExtStoreIdInputFragmentToSyncStoreInfoFragment(actionId=" + getActionId() + "){"
        + "pairStoreAccountData=" + getPairStoreAccountData()
        + "}";
  }
}
