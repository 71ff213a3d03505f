/*
 * Holds the navigation arguments for the action whose id getActionId returns. Values live in the
 * public arguments map under string keys. The three getters read from it, getArguments copies it
 * into a Bundle and fills in defaults for missing keys, and equals, hashCode and toString are
 * built from the same getters plus key presence.
 */
package app.printers;

import android.os.Bundle;
import android.os.Parcelable;

import com.valrerio.otter_merchant.R;


import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class PrintersSelbeLioNavAction implements NavDirections {
    /**
     * Keys may be absent, and the getters and getArguments treat an absent boolean as false.
     */
    public final HashMap arguments = new HashMap<>();

    public PrintersSelbeLioNavAction() {
        HashMap hashMap = this.arguments;
        // Seeding this key with null makes it present from the start, so getArguments always
        // writes a pair_store_account_data entry, null unless replaced.
        hashMap.put("pair_store_account_data", null);
    }

    public final boolean canCreateNewLocation() {
        // Boolean.TRUE.equals gives false for both a missing key and a null value, so this getter
        // never throws.
        return Boolean.TRUE.equals(this.arguments.get("can_create_new_location"));
    }

    public final Parcelable getPairStoreAccountData() {
        return (Parcelable) this.arguments.get("pair_store_account_data");
    }

    public final boolean navigateToBrandSelection() {
        return Boolean.TRUE.equals(this.arguments.get("navigate_to_brand_selection"));
    }

    @Override
    public final int getActionId() {
        return R.id.action_printersFragment_to_printersSelbeLioFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("can_create_new_location")) {
            // If the key is present but mapped to null, booleanValue throws NullPointerException,
            // so callers must store a real Boolean.
            bundle.putBoolean("can_create_new_location", ((Boolean) hashMap.get("can_create_new_location")).booleanValue());
        } else {
            // An absent key is written as false, so the destination always finds both booleans.
            bundle.putBoolean("can_create_new_location", false);
        }
        if (hashMap.containsKey("navigate_to_brand_selection")) {
            bundle.putBoolean("navigate_to_brand_selection", ((Boolean) hashMap.get("navigate_to_brand_selection")).booleanValue());
        } else {
            bundle.putBoolean("navigate_to_brand_selection", false);
        }
        if (hashMap.containsKey("pair_store_account_data")) {
            Parcelable parcelable = (Parcelable) hashMap.get("pair_store_account_data");
            if (Parcelable.class.isAssignableFrom(Parcelable.class) || parcelable == null) {
                bundle.putParcelable("pair_store_account_data", (Parcelable) Parcelable.class.cast(parcelable));
            } else if (Serializable.class.isAssignableFrom(Parcelable.class)) {
                bundle.putSerializable("pair_store_account_data", (Serializable) Serializable.class.cast(parcelable));
            } else {
                throw new UnsupportedOperationException(Parcelable.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PrintersSelbeLioNavAction printersSelbeLioNavAction = (PrintersSelbeLioNavAction) obj;
        HashMap hashMap = this.arguments;
        // Key presence is compared as well as value, so an instance holding an explicit false
        // differs from one lacking the key, even though both getters return false.
        if (hashMap.containsKey("can_create_new_location") != printersSelbeLioNavAction.arguments.containsKey("can_create_new_location") || canCreateNewLocation() != printersSelbeLioNavAction.canCreateNewLocation()) {
            return false;
        }
        if (hashMap.containsKey("navigate_to_brand_selection") != printersSelbeLioNavAction.arguments.containsKey("navigate_to_brand_selection") || navigateToBrandSelection() != printersSelbeLioNavAction.navigateToBrandSelection()) {
            return false;
        }
        if (hashMap.containsKey("pair_store_account_data") != printersSelbeLioNavAction.arguments.containsKey("pair_store_account_data")) {
            return false;
        }
        // Null-aware comparison: two null data values are equal, while one null and one non-null
        // are not.
        if (getPairStoreAccountData() != null) {
            if (!getPairStoreAccountData().equals(printersSelbeLioNavAction.getPairStoreAccountData())) {
                return false;
            }
        } else if (printersSelbeLioNavAction.getPairStoreAccountData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 in int arithmetic, which wraps on overflow. Example with
        // canCreateNewLocation true, navigateToBrandSelection false and null data: (1 + 31) * 31 =
        // 992, plus 0 is 992, times 31 is 30752, plus 0, times 31 is 953312, and then the action
        // id is added. Key presence is not hashed, so objects that equals finds equal still get
        // equal hashes.
        return ((((navigateToBrandSelection() ? 1 : 0) + (((canCreateNewLocation() ? 1 : 0) + 31) * 31)) * 31) + (getPairStoreAccountData() != null ? getPairStoreAccountData().hashCode() : 0)) * 31 + R.id.action_printersFragment_to_printersSelbeLioFragment;
    }

    @Override
    public final String toString() {
        // This prints getter values, so absent booleans show as false.
        return "ActionPrintersFragmentToPrintersSelbeLioFragment(actionId=2131427578){canCreateNewLocation=" + canCreateNewLocation() + ", navigateToBrandSelection=" + navigateToBrandSelection() + ", pairStoreAccountData=" + getPairStoreAccountData() + "}";
    }
}
