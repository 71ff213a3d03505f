/*
 * Builds the navigation action from the success screen to service selection. The constructor
 * stores the paired account in a map, and getArguments copies it into a new Bundle under the same
 * key.
 */
package onboardsucceed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.valrerio.otter_merchant.R;

import java.util.HashMap;

/**
 * Safe Args action of the onboard-succeed screen to service selection, carrying the paired store
 * account.
 */
public final class ActionToServiceSelectionFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionToServiceSelectionFragment(Parcelable pairStoreAccountData) {
    arguments.put("pair_store_account_data", pairStoreAccountData);
  }

  @Override
  public int getActionId() {
    return R.id.action_onboardSucceedFragment_to_serviceSelectionFragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle result = new Bundle();
    // The constructor always adds this key, so the check passes, and a null account is put into
    // the Bundle as null.
    if (arguments.containsKey("pair_store_account_data")) {
      result.putParcelable("pair_store_account_data", (Parcelable) arguments.get("pair_store_account_data"));
    }
    return result;
  }
}
