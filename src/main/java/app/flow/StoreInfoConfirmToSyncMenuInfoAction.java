/*
 * Navigates from store-info confirmation to the menu-sync screen with three string arguments:
 * ofo_store_id, target_store_id and ofo_slug. The constructor stores each one in a map, and
 * getArguments copies them into a bundle. equals, hashCode and toString use the same three values
 * and the action id.
 */
package app.flow;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valrerio.otter_merchant.R;

import java.util.HashMap;

public final class StoreInfoConfirmToSyncMenuInfoAction implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * Accepts null for any of the three, since none is checked, and a null is written to the bundle
   * as a null string.
   */
  public StoreInfoConfirmToSyncMenuInfoAction(String ofoStoreId, String targetStoreId,
      String ofoSlug) {
    this.arguments.put("ofo_store_id", ofoStoreId);
    this.arguments.put("target_store_id", targetStoreId);
    this.arguments.put("ofo_slug", ofoSlug);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Keys are copied in a fixed order, each only if it is present in the map.
    if (arguments.containsKey("ofo_store_id")) {
      String ofoStoreId = (String) arguments.get("ofo_store_id");
      __result.putString("ofo_store_id", ofoStoreId);
    }
    if (arguments.containsKey("target_store_id")) {
      String targetStoreId = (String) arguments.get("target_store_id");
      __result.putString("target_store_id", targetStoreId);
    }
    if (arguments.containsKey("ofo_slug")) {
      String ofoSlug = (String) arguments.get("ofo_slug");
      __result.putString("ofo_slug", ofoSlug);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_storeInfoConfirmFragment_to_syncMenuInfoFragment;
  }

  @SuppressWarnings("unchecked")
  public String getOfoStoreId() {
    // Returns null both for a null argument and for a key removed from the public map.
    return (String) arguments.get("ofo_store_id");
  }

  @SuppressWarnings("unchecked")
  public String getTargetStoreId() {
    return (String) arguments.get("target_store_id");
  }

  @SuppressWarnings("unchecked")
  public String getOfoSlug() {
    return (String) arguments.get("ofo_slug");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StoreInfoConfirmToSyncMenuInfoAction that = (StoreInfoConfirmToSyncMenuInfoAction) object;
    // For every key, presence is compared first and then the value, null-safely; the first
    // mismatch returns false.
    if (arguments.containsKey("ofo_store_id") != that.arguments.containsKey("ofo_store_id")) {
      return false;
    }
    if (getOfoStoreId() != null ? !getOfoStoreId().equals(that.getOfoStoreId()) : that.getOfoStoreId() != null) {
      return false;
    }
    if (arguments.containsKey("target_store_id") != that.arguments.containsKey("target_store_id")) {
      return false;
    }
    if (getTargetStoreId() != null ? !getTargetStoreId().equals(that.getTargetStoreId()) : that.getTargetStoreId() != null) {
      return false;
    }
    if (arguments.containsKey("ofo_slug") != that.arguments.containsKey("ofo_slug")) {
      return false;
    }
    if (getOfoSlug() != null ? !getOfoSlug().equals(that.getOfoSlug()) : that.getOfoSlug() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null value adds 0. With all three values null, the result reaches 31³ = 29791, and the
    // final step gives 923521 plus the action id.
    result = 31 * result + (getOfoStoreId() != null ? getOfoStoreId().hashCode() : 0);
    result = 31 * result + (getTargetStoreId() != null ? getTargetStoreId().hashCode() : 0);
    result = 31 * result + (getOfoSlug() != null ? getOfoSlug().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // All three values are printed as they are, and a null prints as "null".
    return "ActionStoreInfoConfirmFragmentToSyncMenuInfoFragment(actionId=" + getActionId() + "){"
        + "ofoStoreId=" + getOfoStoreId()
        + ", targetStoreId=" + getTargetStoreId()
        + ", ofoSlug=" + getOfoSlug()
        + "}";
  }
}
