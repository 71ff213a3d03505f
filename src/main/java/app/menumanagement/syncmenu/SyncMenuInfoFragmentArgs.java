/*
 * Reads the sync screen's three arguments from a navigation Bundle into a map and returns them
 * through typed getters. fromBundle requires each key to be present and target_store_id to be
 * non-null; the other two values may be null.
 */
package app.menumanagement.syncmenu;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the sync menu info screen, as its directions
 * (app.syncmenu.ActionToSyncMenuInfoFragmentArgs) put them: the delivery platform's store id and
 * slug (nullable) and the target store id (required, non-null).
 */
public class SyncMenuInfoFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static SyncMenuInfoFragmentArgs fromBundle(Bundle bundle) {
    SyncMenuInfoFragmentArgs __result = new SyncMenuInfoFragmentArgs();
    // Sets this app's class loader on the bundle before any key is read, so its values can be
    // unparcelled.
    bundle.setClassLoader(SyncMenuInfoFragmentArgs.class.getClassLoader());
    // An absent key throws, but a key that is present and holds null is stored as null for
    // ofo_store_id and ofo_slug.
    if (!bundle.containsKey("ofo_store_id")) {
      throw new IllegalArgumentException("Required argument \"ofo_store_id\" is missing and does not have an android:defaultValue");
    }
    __result.arguments.put("ofo_store_id", bundle.getString("ofo_store_id"));
    if (!bundle.containsKey("target_store_id")) {
      throw new IllegalArgumentException("Required argument \"target_store_id\" is missing and does not have an android:defaultValue");
    }
    String targetStoreId = bundle.getString("target_store_id");
    // Only this argument is null-checked, so getTargetStoreId never returns null for an instance
    // built by fromBundle.
    if (targetStoreId == null) {
      throw new IllegalArgumentException("Argument \"target_store_id\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("target_store_id", targetStoreId);
    if (!bundle.containsKey("ofo_slug")) {
      throw new IllegalArgumentException("Required argument \"ofo_slug\" is missing and does not have an android:defaultValue");
    }
    __result.arguments.put("ofo_slug", bundle.getString("ofo_slug"));
    return __result;
  }

  public String getOfoStoreId() {
    return (String) arguments.get("ofo_store_id");
  }

  public String getTargetStoreId() {
    return (String) arguments.get("target_store_id");
  }

  public String getOfoSlug() {
    return (String) arguments.get("ofo_slug");
  }
}
