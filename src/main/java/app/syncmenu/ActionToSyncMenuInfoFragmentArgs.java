/*
 * Navigation directions for the action from the sync-menu service selection screen to the
 * sync-menu info screen, carrying three required string arguments. The constructor validates the
 * arguments and stores them in the values map. getArguments copies that map into a Bundle under
 * the same keys, and equals, hashCode and toString read back through the getters.
 */
package app.syncmenu;

import android.os.Bundle;

import com.valrerio.otter_merchant.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionToSyncMenuInfoFragmentArgs implements NavDirections {
  /**
   * Keys are the argument names, also used as Bundle keys; the getters cast entries back to
   * String.
   */
  public final HashMap values = new HashMap();
  /**
   * Arguments are checked in order, so a null later argument throws after earlier keys were
   * already stored in this unreturned object.
   */
  public ActionToSyncMenuInfoFragmentArgs(String ofoStoreId, String targetStoreId, String ofoSlug) {
    if (ofoStoreId == null) {
        throw new IllegalArgumentException("Argument \"ofo_store_id\" is marked as non-null but was passed a null value.");
    }
    values.put("ofo_store_id", ofoStoreId);
    if (targetStoreId == null) {
        throw new IllegalArgumentException("Argument \"target_store_id\" is marked as non-null but was passed a null value.");
    }
    values.put("target_store_id", targetStoreId);
    if (ofoSlug == null) {
        throw new IllegalArgumentException("Argument \"ofo_slug\" is marked as non-null but was passed a null value.");
    }
    values.put("ofo_slug", ofoSlug);
  }

  
  @SuppressWarnings("unused")
  public String getOfoStoreId() {
    return (String) values.get("ofo_store_id");
  }

  
  @SuppressWarnings("unused")
  public String getTargetStoreId() {
    return (String) values.get("target_store_id");
  }

  
  @SuppressWarnings("unused")
  public String getOfoSlug() {
    return (String) values.get("ofo_slug");
  }

  @Override
  @SuppressWarnings("unused")
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // For an instance built by the constructor, all three keys exist, so every branch runs. A key
    // absent from values is left out of the Bundle rather than stored as null.
    if (values.containsKey("ofo_store_id")) {
      String ofoStoreId = (String) values.get("ofo_store_id");
      __outBundle.putString("ofo_store_id", ofoStoreId);
    }
    if (values.containsKey("target_store_id")) {
      String targetStoreId = (String) values.get("target_store_id");
      __outBundle.putString("target_store_id", targetStoreId);
    }
    if (values.containsKey("ofo_slug")) {
      String ofoSlug = (String) values.get("ofo_slug");
      __outBundle.putString("ofo_slug", ofoSlug);
    }
    return __outBundle;
  }

  @Override
  @SuppressWarnings("unused")
  public int getActionId() {
    return R.id.action_syncMenuServiceSelectionFragment_to_syncMenuInfoFragment;
  }

  @Override
  @SuppressWarnings("unused")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionToSyncMenuInfoFragmentArgs that = (ActionToSyncMenuInfoFragmentArgs) object;
    // Key presence is compared before values, so a missing key and a key mapped to null are not
    // equal.
    if (values.containsKey("ofo_store_id") != that.values.containsKey("ofo_store_id")) {
      return false;
    }
    if (getOfoStoreId() != null ? !getOfoStoreId().equals(that.getOfoStoreId()) : that.getOfoStoreId() != null) {
      return false;
    }
    if (values.containsKey("target_store_id") != that.values.containsKey("target_store_id")) {
      return false;
    }
    if (getTargetStoreId() != null ? !getTargetStoreId().equals(that.getTargetStoreId()) : that.getTargetStoreId() != null) {
      return false;
    }
    if (values.containsKey("ofo_slug") != that.values.containsKey("ofo_slug")) {
      return false;
    }
    if (getOfoSlug() != null ? !getOfoSlug().equals(that.getOfoSlug()) : that.getOfoSlug() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unused")
  public int hashCode() {
    // Expands to 923521 + 29791·h(storeId) + 961·h(targetStoreId) + 31·h(ofoSlug) + actionId, with
    // int overflow wrapping and null counting as 0.
    int result = 1;
    result = 31 * result + (getOfoStoreId() != null ? getOfoStoreId().hashCode() : 0);
    result = 31 * result + (getTargetStoreId() != null ? getTargetStoreId().hashCode() : 0);
    result = 31 * result + (getOfoSlug() != null ? getOfoSlug().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  @SuppressWarnings("unused")
  public String toString() {
    return "ActionSyncMenuServiceSelectionFragmentToSyncMenuInfoFragment(actionId=" + getActionId() + "){"
        + "ofoStoreId=" + getOfoStoreId()
        + ", targetStoreId=" + getTargetStoreId()
        + ", ofoSlug=" + getOfoSlug()
        + "}";
  }
}
