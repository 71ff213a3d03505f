/*
 * Packages the navigation from the printer home screen to label product selection as a value
 * object. The constructor checks the caller's store id, menu template ids and select-all flag, and
 * stores them in one shared map alongside a fixed request key. getArguments copies each stored
 * entry into a Bundle for the navigation component. The typed getters, equals, hashCode and
 * toString all read that same map, so two instances built from equal inputs compare and hash as
 * equal.
 */
package printer.home;

import android.os.Bundle;

import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ActionPrinterHomeFragmentToLabelProductSelectionFragment implements NavDirections {
    /**
     * Raw map keyed by argument name, which is why every getter casts. The key strings used here
     * must match those in getArguments and the getters exactly. The field is public and mutable,
     * so entries can be removed after construction, and getArguments therefore checks each key
     * before copying.
     */
    public final HashMap arguments = new HashMap();

    public ActionPrinterHomeFragmentToLabelProductSelectionFragment(String storeId,
            String[] menuTemplateIds, boolean selectAll) {
        // The request key is always this fixed literal and is not a constructor parameter, so
        // every instance carries the same value for it.
        this.arguments.put("request_key", "labelProductSelection");
        // A null store id stops construction with IllegalArgumentException before the menu
        // template ids are checked.
        if (storeId == null) {
            throw new IllegalArgumentException("Argument \"store_id\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("store_id", storeId);
        if (menuTemplateIds == null) {
            throw new IllegalArgumentException("Argument \"menu_template_ids\" is marked as non-null but was passed a null value.");
        }
        // The map holds the caller's array reference, so later writes to that array change what
        // getArguments, equals and hashCode see.
        this.arguments.put("menu_template_ids", menuTemplateIds);
        // The flag is autoboxed to Boolean, and getSelectAll unboxes it again.
        this.arguments.put("select_all", selectAll);
    }

    @Override
    public final int getActionId() {
        return R.id.action_printerHomeFragment_to_labelProductSelectionFragment;
    }

    @Override
    public final Bundle getArguments() {
        // Only keys present in the map are copied, so a removed entry is absent from the Bundle
        // rather than stored as null.
        Bundle __result = new Bundle();
        if (arguments.containsKey("request_key")) {
            String requestKey = (String) arguments.get("request_key");
            __result.putString("request_key", requestKey);
        }
        if (arguments.containsKey("store_id")) {
            String storeId = (String) arguments.get("store_id");
            __result.putString("store_id", storeId);
        }
        if (arguments.containsKey("menu_template_ids")) {
            String[] menuTemplateIds = (String[]) arguments.get("menu_template_ids");
            __result.putStringArray("menu_template_ids", menuTemplateIds);
        }
        if (arguments.containsKey("select_all")) {
            boolean selectAll = (boolean) arguments.get("select_all");
            __result.putBoolean("select_all", selectAll);
        }
        return __result;
    }

    public final String[] getMenuTemplateIds() {
        return (String[]) arguments.get("menu_template_ids");
    }

    public final String getRequestKey() {
        return (String) arguments.get("request_key");
    }

    public final boolean getSelectAll() {
        // Unboxing a missing entry would throw NullPointerException. The constructor always stores
        // the flag, so this happens only if the public map is edited.
        return (boolean) arguments.get("select_all");
    }

    public final String getStoreId() {
        return (String) arguments.get("store_id");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionPrinterHomeFragmentToLabelProductSelectionFragment that = (ActionPrinterHomeFragmentToLabelProductSelectionFragment) object;
        // Each argument is compared in two steps: whether both maps contain the key, then the
        // value. Arrays are compared element by element, so {"a","b"} and a separate {"a","b"}
        // count as equal.
        if (arguments.containsKey("request_key") != that.arguments.containsKey("request_key")) {
            return false;
        }
        if (getRequestKey() != null ? !getRequestKey().equals(that.getRequestKey()) : that.getRequestKey() != null) {
            return false;
        }
        if (arguments.containsKey("store_id") != that.arguments.containsKey("store_id")) {
            return false;
        }
        if (getStoreId() != null ? !getStoreId().equals(that.getStoreId()) : that.getStoreId() != null) {
            return false;
        }
        if (arguments.containsKey("menu_template_ids") != that.arguments.containsKey("menu_template_ids")) {
            return false;
        }
        if (getMenuTemplateIds() != null ? !java.util.Arrays.equals(getMenuTemplateIds(), that.getMenuTemplateIds()) : that.getMenuTemplateIds() != null) {
            return false;
        }
        if (arguments.containsKey("select_all") != that.arguments.containsKey("select_all")) {
            return false;
        }
        if (getSelectAll() != that.getSelectAll()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each value into the running total with multiplier 31, starting from 1.
        // Arrays.hashCode matches the Arrays.equals check in equals, and a null string contributes
        // 0. The action id is mixed in last, although equals never compares it because it is
        // constant for this class.
        int result = 1;
        result = 31 * result + (getRequestKey() != null ? getRequestKey().hashCode() : 0);
        result = 31 * result + (getStoreId() != null ? getStoreId().hashCode() : 0);
        result = 31 * result + java.util.Arrays.hashCode(getMenuTemplateIds());
        result = 31 * result + (getSelectAll() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionPrinterHomeFragmentToLabelProductSelectionFragment(actionId=" + getActionId() + "){"
                + "requestKey=" + getRequestKey()
                + ", storeId=" + getStoreId()
                + ", menuTemplateIds=" + getMenuTemplateIds()
                + ", selectAll=" + getSelectAll()
                + "}";
    }
}
