/*
 * Builds the navigation action from the sync-menu screen to the prile-ria sections destination,
 * carrying a store id, menu template ids and menu template ofos. The constructor stores the three
 * strings in the values map. getArguments copies them into a Bundle under the same keys, and
 * getActionId gives the action resource. equals and hashCode compare the three values.
 */
package printer.syncmenu;

import android.os.Bundle;

import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ActionSyncMenuToPrileRiaSections implements NavDirections {
  /**
   * Raw map keyed by argument name; the constructor puts all three keys, even when store id or
   * template ids are null, so the containsKey checks below pass for an instance built through it.
   */
  public final HashMap values;

  @SuppressWarnings("unchecked")
  public ActionSyncMenuToPrileRiaSections(String storeId, String menuTemplateIds,
      String menuTemplateOfos) {
    this.values = new HashMap();
    // Only menuTemplateOfos is rejected when null; storeId and menuTemplateIds may be null and are
    // stored as null entries.
    if (menuTemplateOfos == null) {
      throw new IllegalArgumentException("Argument \"menu_template_ofos\" is marked as non-null but was passed a null value.");
    }
    this.values.put("store_id", storeId);
    this.values.put("menu_template_ids", menuTemplateIds);
    this.values.put("menu_template_ofos", menuTemplateOfos);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Bundle getArguments() {
    // Each key is copied only if present, so a constructor-built instance yields three string
    // entries, the first two possibly null.
    Bundle __result = new Bundle();
    if (values.containsKey("store_id")) {
      String storeId = (String) values.get("store_id");
      __result.putString("store_id", storeId);
    }
    if (values.containsKey("menu_template_ids")) {
      String menuTemplateIds = (String) values.get("menu_template_ids");
      __result.putString("menu_template_ids", menuTemplateIds);
    }
    if (values.containsKey("menu_template_ofos")) {
      String menuTemplateOfos = (String) values.get("menu_template_ofos");
      __result.putString("menu_template_ofos", menuTemplateOfos);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_syncMenuTemplateFragment_to_prileRiaSectionsFragment;
  }

  @SuppressWarnings("unchecked")
  public final String getStoreId() {
    return (String) values.get("store_id");
  }

  @SuppressWarnings("unchecked")
  public final String getMenuTemplateIds() {
    return (String) values.get("menu_template_ids");
  }

  @SuppressWarnings("unchecked")
  public final String getMenuTemplateOfos() {
    return (String) values.get("menu_template_ofos");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionSyncMenuToPrileRiaSections that = (ActionSyncMenuToPrileRiaSections) object;
    // Presence is compared before value because get returns null both for a missing key and for a
    // key mapped to null; this keeps the two cases unequal.
    if (values.containsKey("store_id") != that.values.containsKey("store_id")) {
      return false;
    }
    if (getStoreId() != null ? !getStoreId().equals(that.getStoreId()) : that.getStoreId() != null) {
      return false;
    }
    if (values.containsKey("menu_template_ids") != that.values.containsKey("menu_template_ids")) {
      return false;
    }
    if (getMenuTemplateIds() != null ? !getMenuTemplateIds().equals(that.getMenuTemplateIds()) : that.getMenuTemplateIds() != null) {
      return false;
    }
    if (values.containsKey("menu_template_ofos") != that.values.containsKey("menu_template_ofos")) {
      return false;
    }
    return getMenuTemplateOfos() != null ? getMenuTemplateOfos().equals(that.getMenuTemplateOfos()) : that.getMenuTemplateOfos() == null;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Each step multiplies by 31 and adds the value's hash, with 0 for null, and the action id is
    // added last; with both nullable arguments null and ofos hashing to h, the result is 31 * (961
    // * 31 + h) + actionId.
    result = 31 * result + (getStoreId() != null ? getStoreId().hashCode() : 0);
    result = 31 * result + (getMenuTemplateIds() != null ? getMenuTemplateIds().hashCode() : 0);
    result = 31 * result + (getMenuTemplateOfos() != null ? getMenuTemplateOfos().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionSyncMenuTemplateFragmentToPrileRiaSectionsFragment("
        + "actionId=" + getActionId() + "){"
        + "storeId=" + getStoreId()
        + ", menuTemplateIds=" + getMenuTemplateIds()
        + ", menuTemplateOfos=" + getMenuTemplateOfos()
        + "}";
  }
}
