/*
 * Reads the store-sync fragment's arguments from a Bundle into a map, with pair_store_account_data
 * as its single, required argument. fromBundle builds the instance, and the getter, equals,
 * hashCode and toString read the map.
 */
package app.onboarding.auth;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class SyncStoreInfoFragmentArgs implements NavArgs {

  public final HashMap arguments = new HashMap();

  public static SyncStoreInfoFragmentArgs fromBundle(Bundle bundle) {
    SyncStoreInfoFragmentArgs syncStoreInfoFragmentArgs = new SyncStoreInfoFragmentArgs();
    // Sets the class loader so the Bundle can unmarshal this application's Parcelable classes when
    // the value is read.
    bundle.setClassLoader(SyncStoreInfoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pair_store_account_data")) {
      if (!Parcelable.class.isAssignableFrom(Parcelable.class)
          && !Serializable.class.isAssignableFrom(Parcelable.class)) {
        throw new UnsupportedOperationException(Parcelable.class.getName()
            .concat(" must implement Parcelable or Serializable or must be an Enum."));
      }
      // A key that is present with a null value is stored as null rather than rejected.
      Parcelable parcelable = (Parcelable) bundle.get("pair_store_account_data");
      syncStoreInfoFragmentArgs.arguments.put("pair_store_account_data", parcelable);
    } else {
      // The argument has no default value, so a Bundle without this key is refused with
      // IllegalArgumentException.
      throw new IllegalArgumentException("Required argument \"pair_store_account_data\" is missing and does not have an android:defaultValue");
    }
    return syncStoreInfoFragmentArgs;
  }

  public final Parcelable getPairStoreAccountData() {
    return (Parcelable) this.arguments.get("pair_store_account_data");
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj != null && SyncStoreInfoFragmentArgs.class == obj.getClass()) {
      SyncStoreInfoFragmentArgs syncStoreInfoFragmentArgs = (SyncStoreInfoFragmentArgs) obj;
      if (this.arguments.containsKey("pair_store_account_data") != syncStoreInfoFragmentArgs.arguments.containsKey("pair_store_account_data")) {
        return false;
      }
      return getPairStoreAccountData() == null ? syncStoreInfoFragmentArgs.getPairStoreAccountData() == null : getPairStoreAccountData().equals(syncStoreInfoFragmentArgs.getPairStoreAccountData());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // A null payload gives 31; otherwise the result is 31 plus the payload's hash code.
    return 31 + (getPairStoreAccountData() != null ? getPairStoreAccountData().hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "SyncStoreInfoFragmentArgs{pairStoreAccountData=" + getPairStoreAccountData() + "}";
  }
}
