package onboarding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.valrerio.otter_merchant.R;

import java.util.HashMap;

/**
 * Safe Args action of service selection to the sync-store-info step (services that need no
 * external store id: the onboarding workflow starts there), carrying the paired store account.
 */
public final class ActionToStoreInfoConfirmFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionToStoreInfoConfirmFragment(Parcelable pairStoreAccountData) {
    arguments.put("pair_store_account_data", pairStoreAccountData);
  }

  @Override
  public int getActionId() {
    return R.id.action_serviceSelectionFragment_to_storeInfoConfirmFragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle result = new Bundle();
    if (arguments.containsKey("pair_store_account_data")) {
      result.putParcelable("pair_store_account_data", (Parcelable) arguments.get("pair_store_account_data"));
    }
    return result;
  }
}
