/*
 * Describes one navigation from the home screen to the entrance selection screen, carrying a
 * single Parcelable under the key "pair_store_account_data". The navigation component reads the
 * action ID and the Bundle built by getArguments. equals, hashCode and toString all read that same
 * map entry through getPairStoreAccountData, so two actions compare equal when their payloads are
 * equal or both null.
 */
package app.home.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.valrerio.otter_merchant.R;

import java.io.Serializable;
import java.util.HashMap;


public final class EntranceSelectionAction implements androidx.navigation.NavDirections {
	/**
	 * Argument map keyed by argument name; the constructor puts the one key even when the value is
	 * null, so containsKey holds for every instance built here.
	 */
	public final HashMap arguments = new HashMap();
	
	public EntranceSelectionAction(Parcelable parcelable) {
		arguments.put("pair_store_account_data", parcelable);
	}
	
	@Override
	public final int getActionId() {
		return R.id.action_homeFragment_to_entranceSelectionFragment;
	}
	
	@Override
	public final Bundle getArguments() {
		Bundle bundle = new Bundle();
		HashMap hashMap = arguments;
		if (hashMap.containsKey("pair_store_account_data")) {
			Parcelable parcelable = (Parcelable)hashMap.get("pair_store_account_data");
			// A null payload also goes through putParcelable, so the Bundle gets the key whenever
			// the map holds it.
			if (Parcelable.class.isAssignableFrom(Parcelable.class) || parcelable == null) {
				bundle.putParcelable("pair_store_account_data", (Parcelable)Parcelable.class.cast(parcelable));
			} else if (Serializable.class.isAssignableFrom(Parcelable.class)) {
				bundle.putSerializable("pair_store_account_data", (Serializable)Serializable.class.cast(parcelable));
			} else {
				throw new UnsupportedOperationException((new StringBuilder()).append(Parcelable.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
			}
		}
		
		return bundle;
	}
	
	public final Parcelable getPairStoreAccountData() {
		return (Parcelable)arguments.get("pair_store_account_data");
	}
	
	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj != null && EntranceSelectionAction.class == obj.getClass()) {
				EntranceSelectionAction entranceselectionaction = (EntranceSelectionAction)obj;
				if (arguments.containsKey("pair_store_account_data") != entranceselectionaction.arguments.containsKey("pair_store_account_data")) {
					return false;
				}
				
				// Null-safe payload comparison: two null payloads match, while a null and a
				// non-null payload do not.
				if (getPairStoreAccountData() != null ?
						!getPairStoreAccountData().equals(entranceselectionaction.getPairStoreAccountData()) :
						entranceselectionaction.getPairStoreAccountData() != null) {
					return false;
				}
			} else {
				return false;
			}
		}
		
		return true;
	}
	
	@Override
	public final int hashCode() {
		int i = 0;
		if (getPairStoreAccountData() != null) {
			i = getPairStoreAccountData().hashCode();
		}
		
		// Seeds with 31 and then mixes in the action ID; with a null payload the result is (0 +
		// 31) * 31 + id, which is 961 plus the ID.
		return (i + 31) * 31 + R.id.action_homeFragment_to_entranceSelectionFragment;
	}
	
	@Override
	public final String toString() {
		return (new StringBuilder()).append("ActionHomeFragmentToEntranceSelectionFragment(actionId=").append(R.id.action_homeFragment_to_entranceSelectionFragment).append("){pairStoreAccountData=").append(getPairStoreAccountData()).append("}").toString();
	}
}
