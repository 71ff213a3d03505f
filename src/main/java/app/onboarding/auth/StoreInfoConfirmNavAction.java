/*
 * Describes a navigation action from the store-sync screen to a store-info confirmation screen. It
 * carries a Parcelable under pair_store_account_data and a String under suggested_resources. The
 * constructor puts both values into the arguments map, even when they are null, and getArguments
 * copies each present key into a Bundle. The getters, equals and hashCode read that same map and
 * treat two nulls as equal.
 */
package app.onboarding.auth;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;


import com.valrerio.otter_merchant.R;

import java.io.Serializable;
import java.util.HashMap;

public final class StoreInfoConfirmNavAction implements NavDirections {

  /**
   * Keyed by the Bundle key strings. The values are one Parcelable and one String, either of which
   * may be null.
   */
  public final HashMap arguments = new HashMap();

  public StoreInfoConfirmNavAction(Parcelable parcelable, String str) {
    this.arguments.put("pair_store_account_data", parcelable);
    this.arguments.put("suggested_resources", str);
  }

  @Override
  public final int getActionId() {
    return R.id.action_syncStoreInfoFragment_to_storeInfoConfirmFragment;
  }

  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    // Presence is checked by key, so a key mapped to null is still written to the Bundle as a null
    // entry.
    if (this.arguments.containsKey("pair_store_account_data")) {
      Parcelable parcelable = (Parcelable) this.arguments.get("pair_store_account_data");
      if (Parcelable.class.isAssignableFrom(Parcelable.class) || parcelable == null) {
        bundle.putParcelable("pair_store_account_data", (Parcelable) Parcelable.class.cast(parcelable));
      } else if (Serializable.class.isAssignableFrom(Parcelable.class)) {
        bundle.putSerializable("pair_store_account_data", (Serializable) Serializable.class.cast(parcelable));
      } else {
        throw new UnsupportedOperationException(Parcelable.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    if (this.arguments.containsKey("suggested_resources")) {
      // The String is copied unchanged, and a null value becomes a null string entry.
      bundle.putString("suggested_resources", (String) this.arguments.get("suggested_resources"));
    }
    return bundle;
  }

  public final Parcelable getPairStoreAccountData() {
    return (Parcelable) this.arguments.get("pair_store_account_data");
  }

  public final String getSuggestedResources() {
    return (String) this.arguments.get("suggested_resources");
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj != null && StoreInfoConfirmNavAction.class == obj.getClass()) {
      StoreInfoConfirmNavAction storeInfoConfirmNavAction = (StoreInfoConfirmNavAction) obj;
      if (this.arguments.containsKey("pair_store_account_data") != storeInfoConfirmNavAction.arguments.containsKey("pair_store_account_data")) {
        return false;
      }
      // Null-safe comparison: two null payloads are equal, a null and a non-null payload are not,
      // and otherwise the Parcelable's own equals decides.
      if (getPairStoreAccountData() == null ? storeInfoConfirmNavAction.getPairStoreAccountData() != null : !getPairStoreAccountData().equals(storeInfoConfirmNavAction.getPairStoreAccountData())) {
        return false;
      }
      if (this.arguments.containsKey("suggested_resources") != storeInfoConfirmNavAction.arguments.containsKey("suggested_resources")) {
        return false;
      }
      return getSuggestedResources() == null ? storeInfoConfirmNavAction.getSuggestedResources() == null : getSuggestedResources().equals(storeInfoConfirmNavAction.getSuggestedResources());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Null values hash as 0. With both values null the result is ((0 + 31) * 31 + 0) * 31 = 29791,
    // plus the action id.
    return ((((getPairStoreAccountData() != null ? getPairStoreAccountData().hashCode() : 0) + 31) * 31) + (getSuggestedResources() != null ? getSuggestedResources().hashCode() : 0)) * 31 + R.id.action_syncStoreInfoFragment_to_storeInfoConfirmFragment;
  }

  @Override
  public final String toString() {
    return "ActionSyncStoreInfoFragmentToStoreInfoConfirmFragment(actionId=2131427600){pairStoreAccountData=" + getPairStoreAccountData() + ", suggestedResources=" + getSuggestedResources() + "}";
  }
}
