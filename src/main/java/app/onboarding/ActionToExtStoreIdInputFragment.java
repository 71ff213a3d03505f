/*
 * Navigation Component directions for the action from service selection to the external store id
 * input screen, carrying one Parcelable under the key pair_store_account_data. The value is held
 * in a map, copied into a Bundle by getArguments, and compared by equals and hashCode, so two
 * instances with equal data compare equal.
 */
package app.onboarding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.valrerio.otter_merchant.R;


import java.io.Serializable;
import java.util.HashMap;

public class ActionToExtStoreIdInputFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * The key is always put, even when the value is null, so containsKey is true for every
     * instance built here.
     */
    public ActionToExtStoreIdInputFragment(Parcelable parcelable) {
        this.arguments.put("pair_store_account_data", parcelable);
    }

    @Override
    public int getActionId() {
        return R.id.action_serviceSelectionFragment_to_extStoreIdInputFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("pair_store_account_data")) {
            Parcelable parcelable = (Parcelable) this.arguments.get("pair_store_account_data");
            // Parcelable is assignable from itself, so this branch runs and putParcelable stores
            // the value, null included.
            if (Parcelable.class.isAssignableFrom(Parcelable.class) || parcelable == null) {
                bundle.putParcelable("pair_store_account_data", (Parcelable) Parcelable.class.cast(parcelable));
            } else {
                if (!Serializable.class.isAssignableFrom(Parcelable.class)) {
                    throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("pair_store_account_data", (Serializable) Serializable.class.cast(parcelable));
            }
        }
        return bundle;
    }

    public Parcelable getPairStoreAccountData() {
        return (Parcelable) this.arguments.get("pair_store_account_data");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionToExtStoreIdInputFragment.class == obj.getClass()) {
            ActionToExtStoreIdInputFragment actionToExtStoreIdInputFragment = (ActionToExtStoreIdInputFragment) obj;
            if (this.arguments.containsKey("pair_store_account_data") != actionToExtStoreIdInputFragment.arguments.containsKey("pair_store_account_data")) {
                return false;
            }
            // The data is compared with equals, and null matches only null.
            return getPairStoreAccountData() == null ? actionToExtStoreIdInputFragment.getPairStoreAccountData() == null : getPairStoreAccountData().equals(actionToExtStoreIdInputFragment.getPairStoreAccountData());
        }
        return false;
    }

    public int hashCode() {
        // Example: with null data the result is (0 + 31) * 31 plus the action id, that is, 961
        // plus that id.
        return ((getPairStoreAccountData() != null ? getPairStoreAccountData().hashCode() : 0) + 31) * 31 + R.id.action_serviceSelectionFragment_to_extStoreIdInputFragment;
    }

    public String toString() {
        return "ActionServiceSelectionFragmentToExtStoreIdInputFragment(actionId=2131427582){pairStoreAccountData=" + getPairStoreAccountData() + "}";
    }
}
