/*
 * Reads the service selection screen's navigation arguments from a Bundle into a map, holding only
 * store_id, which is required and non-null. fromBundle fills values, and equality and hashing
 * depend on that single entry.
 */
package app.syncmenu;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class SyncMenuServiceSelectionFragmentArgs implements NavArgs {
  @SuppressWarnings("unused")
  public final HashMap values = new HashMap();

  @SuppressWarnings("unused")
  public static SyncMenuServiceSelectionFragmentArgs fromBundle(Bundle bundle) {
    SyncMenuServiceSelectionFragmentArgs __result = new SyncMenuServiceSelectionFragmentArgs();
    // Sets the class loader that Bundle uses when unparcelling, before any key is read.
    bundle.setClassLoader(SyncMenuServiceSelectionFragmentArgs.class.getClassLoader());
    // An absent key and a key holding null both throw IllegalArgumentException with different
    // messages; there is no default value.
    if (bundle.containsKey("store_id")) {
      String storeId;
      storeId = bundle.getString("store_id");
      if (storeId == null) {
        throw new IllegalArgumentException("Argument \"store_id\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("store_id", storeId);
    } else {
      throw new IllegalArgumentException("Required argument \"store_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  
  @SuppressWarnings("unused")
  public String getStoreId() {
    return (String) values.get("store_id");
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
    SyncMenuServiceSelectionFragmentArgs that = (SyncMenuServiceSelectionFragmentArgs) object;
    if (values.containsKey("store_id") != that.values.containsKey("store_id")) {
      return false;
    }
    if (getStoreId() != null ? !getStoreId().equals(that.getStoreId()) : that.getStoreId() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unused")
  public int hashCode() {
    // Gives 31 + storeId.hashCode(), or 31 when no store id is stored.
    int result = 1;
    result = 31 * result + (getStoreId() != null ? getStoreId().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unused")
  public String toString() {
    return "SyncMenuServiceSelectionFragmentArgs{"
        + "storeId=" + getStoreId()
        + "}";
  }
}
