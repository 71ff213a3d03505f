/*
 * Holds the two navigation arguments of the store-info confirmation screen, which fromBundle reads
 * from a bundle into a key-value map. Both keys are required. The getters read the map, and
 * equals, hashCode and toString compare, hash and print the same two values.
 */
package app.flow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class StoreInfoConfirmFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static StoreInfoConfirmFragmentArgs fromBundle(Bundle bundle) {
    StoreInfoConfirmFragmentArgs __result = new StoreInfoConfirmFragmentArgs();
    // Sets the class loader so that the parcelable argument can be rebuilt from the bundle.
    bundle.setClassLoader(StoreInfoConfirmFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pair_store_account_data")) {
      Parcelable pairStoreAccountData;
      if (Parcelable.class.isAssignableFrom(Parcelable.class) || Serializable.class.isAssignableFrom(Parcelable.class)) {
        pairStoreAccountData = (Parcelable) bundle.get("pair_store_account_data");
      } else {
        throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present with a null value is accepted and stored as null.
      __result.arguments.put("pair_store_account_data", pairStoreAccountData);
    } else {
      // A missing key throws at once, so any args built here hold both keys.
      throw new IllegalArgumentException("Required argument \"pair_store_account_data\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("suggested_resources")) {
      String suggestedResources;
      // getString returns null when the stored value is not a string.
      suggestedResources = bundle.getString("suggested_resources");
      __result.arguments.put("suggested_resources", suggestedResources);
    } else {
      throw new IllegalArgumentException("Required argument \"suggested_resources\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Parcelable getPairStoreAccountData() {
    return (Parcelable) arguments.get("pair_store_account_data");
  }

  @SuppressWarnings("unchecked")
  public String getSuggestedResources() {
    return (String) arguments.get("suggested_resources");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StoreInfoConfirmFragmentArgs that = (StoreInfoConfirmFragmentArgs) object;
    // Presence is compared before value, so a missing key and a key mapped to null stay unequal.
    if (arguments.containsKey("pair_store_account_data") != that.arguments.containsKey("pair_store_account_data")) {
      return false;
    }
    if (getPairStoreAccountData() != null ? !getPairStoreAccountData().equals(that.getPairStoreAccountData()) : that.getPairStoreAccountData() != null) {
      return false;
    }
    if (arguments.containsKey("suggested_resources") != that.arguments.containsKey("suggested_resources")) {
      return false;
    }
    if (getSuggestedResources() != null ? !getSuggestedResources().equals(that.getSuggestedResources()) : that.getSuggestedResources() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Nulls hash as 0, so with both values null the result is 31 × (31 × 1 + 0) + 0 = 961.
    result = 31 * result + (getPairStoreAccountData() != null ? getPairStoreAccountData().hashCode() : 0);
    result = 31 * result + (getSuggestedResources() != null ? getSuggestedResources().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints both values through their own toString, and a null prints as "null".
    return "StoreInfoConfirmFragmentArgs{"
        + "pairStoreAccountData=" + getPairStoreAccountData()
        + ", suggestedResources=" + getSuggestedResources()
        + "}";
  }
}
