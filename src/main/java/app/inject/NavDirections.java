/*
 * Builds navigation actions for the androidx Navigation library. Each nested class pairs a fixed
 * R.id action with arguments kept in a raw HashMap, and getArguments() copies them into a Bundle
 * for the destination. An entry missing from the map is either left out of the Bundle or written
 * as false, depending on the argument. equals and hashCode look at both whether each argument is
 * present and its value, so two actions built from the same inputs are interchangeable. The static
 * factories return either an argument-free ActionOnlyNavDirections or one of the nested classes.
 */
package app.inject;

import android.os.Bundle;
import android.os.Parcelable;

import com.valrerio.otter_merchant.R;

import androidx.navigation.ActionOnlyNavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class NavDirections {
  /**
   * Carries only the action id and passes no arguments.
   */
  public static ActionOnlyNavDirections actionHome() {
    return new ActionOnlyNavDirections(R.id.action_home);
  }

  /**
   * A null url makes the constructor throw IllegalArgumentException.
   */
  public static ActionJsBridgedWebViewFragment actionJsBridgedWebViewFragment(String url) {
    return new ActionJsBridgedWebViewFragment(url);
  }

  /**
   * pairStoreAccountData may be null, because ActionServiceSelectionWorkflow does not reject it.
   */
  public static ActionServiceSelectionWorkflow actionServiceSelectionWorkflow(
      Parcelable pairStoreAccountData) {
    return new ActionServiceSelectionWorkflow(pairStoreAccountData);
  }

  public static ActionOnlyNavDirections actionSplash() {
    return new ActionOnlyNavDirections(R.id.action_splash);
  }

  public static final class ActionHomeWithConsistency implements androidx.navigation.NavDirections {
    /**
     * Raw map keyed by the same names used in the Bundle. It is public, so entries can be added or
     * replaced after construction, and each getter casts its value back to the expected type.
     */
    public final HashMap arguments = new HashMap();

    public ActionHomeWithConsistency() {
      // Set to true for every instance, so the destination is asked for strong consistency unless
      // the map is changed later.
      arguments.put("need_strong_consistency", true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The presence check keeps the key out of the Bundle if the entry has been removed from the
      // public map.
      if (arguments.containsKey("need_strong_consistency")) {
        boolean needStrongConsistency = (boolean) arguments.get("need_strong_consistency");
        __result.putBoolean("need_strong_consistency", needStrongConsistency);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_home_with_consistency;
    }

    @SuppressWarnings("unchecked")
    public boolean getNeedStrongConsistency() {
      // Unboxing throws NullPointerException if the entry is missing or null; the constructor's
      // put prevents this in the default case.
      return (boolean) arguments.get("need_strong_consistency");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeWithConsistency that = (ActionHomeWithConsistency) object;
      // Presence is compared before the value, so the value comparison only runs when both sides
      // agree on whether the key exists.
      if (arguments.containsKey("need_strong_consistency") != that.arguments.containsKey("need_strong_consistency")) {
        return false;
      }
      if (getNeedStrongConsistency() != that.getNeedStrongConsistency()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example with true: 31*1 + 1 = 32, and the next line gives 31*32 + actionId = 992 +
      // actionId. Int arithmetic wraps silently on overflow.
      result = 31 * result + (getNeedStrongConsistency() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Renders as ActionHomeWithConsistency(actionId=<id>){needStrongConsistency=true}.
      return "ActionHomeWithConsistency(actionId=" + getActionId() + "){"
          + "needStrongConsistency=" + getNeedStrongConsistency()
          + "}";
    }
  }

  public static final class ActionJsBridgedWebViewFragment implements androidx.navigation.NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionJsBridgedWebViewFragment(String url) {
      // Validating at construction means getUrl() can only return null if the public map is
      // altered later.
      if (url == null) {
          throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
      this.arguments.put("url", url);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      // backToHome is always present in the Bundle: the stored value if the key exists, otherwise
      // false. The destination never finds it missing.
      if (arguments.containsKey("backToHome")) {
        boolean backToHome = (boolean) arguments.get("backToHome");
        __result.putBoolean("backToHome", backToHome);
      } else {
        __result.putBoolean("backToHome", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_jsBridgedWebViewFragment;
    }

    @SuppressWarnings("unchecked")
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public boolean getBackToHome() {
      // The containsKey guard makes a missing entry read as false instead of unboxing null.
      return arguments.containsKey("backToHome") && (boolean) arguments.get("backToHome");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionJsBridgedWebViewFragment that = (ActionJsBridgedWebViewFragment) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      // Null-safe comparison: two null urls are equal, while a null and a non-null url are not.
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      // Presence is compared separately from the value, so an explicit false and an absent entry
      // make two objects unequal even though both getters return false. Both cases still hash
      // alike, which equals allows.
      if (arguments.containsKey("backToHome") != that.arguments.containsKey("backToHome")) {
        return false;
      }
      if (getBackToHome() != that.getBackToHome()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example with url "a" (hashCode 97) and backToHome false: 31 + 97 = 128, then 31*128
      // + 0 = 3968, then 31*3968 + actionId = 123008 + actionId.
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getBackToHome() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionJsBridgedWebViewFragment(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + ", backToHome=" + getBackToHome()
          + "}";
    }
  }

  public static final class ActionServiceSelectionWorkflow implements androidx.navigation.NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionServiceSelectionWorkflow(Parcelable pairStoreAccountData) {
      // There is no null check here, unlike the String-argument actions. A null is stored and
      // later placed in the Bundle as a null Parcelable.
      this.arguments.put("pair_store_account_data", pairStoreAccountData);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pair_store_account_data")) {
        Parcelable parcelable = (Parcelable) arguments.get("pair_store_account_data");
        // With this condition the stored value is always written through putParcelable, including
        // when it is null.
        if (Parcelable.class.isAssignableFrom(Parcelable.class) || parcelable == null) {
          __result.putParcelable("pair_store_account_data", (Parcelable) Parcelable.class.cast(parcelable));
        } else if (Serializable.class.isAssignableFrom(Parcelable.class)) {
          __result.putSerializable("pair_store_account_data", (Serializable) Serializable.class.cast(parcelable));
        } else {
          throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_service_selection_workflow;
    }

    @SuppressWarnings("unchecked")
    public Parcelable getPairStoreAccountData() {
      // Returns null both when null was passed in and when the key has been removed from the map.
      return (Parcelable) arguments.get("pair_store_account_data");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionServiceSelectionWorkflow that = (ActionServiceSelectionWorkflow) object;
      if (arguments.containsKey("pair_store_account_data") != that.arguments.containsKey("pair_store_account_data")) {
        return false;
      }
      // Equality depends on the stored object's own equals method.
      if (getPairStoreAccountData() != null ? !getPairStoreAccountData().equals(that.getPairStoreAccountData()) : that.getPairStoreAccountData() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPairStoreAccountData() != null ? getPairStoreAccountData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionServiceSelectionWorkflow(actionId=" + getActionId() + "){"
          + "pairStoreAccountData=" + getPairStoreAccountData()
          + "}";
    }
  }

  public static final class ActionSyncMenu implements androidx.navigation.NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionSyncMenu(String storeId) {
      // Same non-null rule as url: a null storeId is rejected with IllegalArgumentException at
      // construction.
      if (storeId == null) {
          throw new IllegalArgumentException("Argument \"store_id\" is marked as non-null but was passed a null value.");
        }
      this.arguments.put("store_id", storeId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // store_id is written only when present in the map, with no default value.
      if (arguments.containsKey("store_id")) {
        String storeId = (String) arguments.get("store_id");
        __result.putString("store_id", storeId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_sync_menu;
    }

    @SuppressWarnings("unchecked")
    public String getStoreId() {
      return (String) arguments.get("store_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSyncMenu that = (ActionSyncMenu) object;
      if (arguments.containsKey("store_id") != that.arguments.containsKey("store_id")) {
        return false;
      }
      if (getStoreId() != null ? !getStoreId().equals(that.getStoreId()) : that.getStoreId() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example with storeId "a": 31 + 97 = 128, then 31*128 + actionId = 3968 + actionId.
      result = 31 * result + (getStoreId() != null ? getStoreId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSyncMenu(actionId=" + getActionId() + "){"
          + "storeId=" + getStoreId()
          + "}";
    }
  }

  public static final class ActionToSelbeLioFragment implements androidx.navigation.NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionToSelbeLioFragment(String analyticsPageName) {
      // analyticsPageName is stored without a null check, so a null value reaches the Bundle as a
      // null String.
      this.arguments.put("analyticsPageName", analyticsPageName);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor never puts can_create_new_location, so the Bundle holds false unless a
      // caller has added the entry to the public map.
      if (arguments.containsKey("can_create_new_location")) {
        boolean canCreateNewLocation = (boolean) arguments.get("can_create_new_location");
        __result.putBoolean("can_create_new_location", canCreateNewLocation);
      } else {
        __result.putBoolean("can_create_new_location", false);
      }
      if (arguments.containsKey("analyticsPageName")) {
        String analyticsPageName = (String) arguments.get("analyticsPageName");
        __result.putString("analyticsPageName", analyticsPageName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id comes from this resource, not from the class name.
      return R.id.action_to_facility_selection_fragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getCanCreateNewLocation() {
      // Same guard as getBackToHome: a missing entry reads as false.
      return arguments.containsKey("can_create_new_location") && (boolean) arguments.get("can_create_new_location");
    }

    @SuppressWarnings("unchecked")
    public String getAnalyticsPageName() {
      return (String) arguments.get("analyticsPageName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToSelbeLioFragment that = (ActionToSelbeLioFragment) object;
      // As with backToHome, an explicit false and an absent entry make two objects unequal while
      // they still hash alike.
      if (arguments.containsKey("can_create_new_location") != that.arguments.containsKey("can_create_new_location")) {
        return false;
      }
      if (getCanCreateNewLocation() != that.getCanCreateNewLocation()) {
        return false;
      }
      if (arguments.containsKey("analyticsPageName") != that.arguments.containsKey("analyticsPageName")) {
        return false;
      }
      if (getAnalyticsPageName() != null ? !getAnalyticsPageName().equals(that.getAnalyticsPageName()) : that.getAnalyticsPageName() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example with the defaults and a null page name: 31*1 + 0 = 31, then 31*31 + 0 =
      // 961, then 31*961 + actionId = 29791 + actionId.
      result = 31 * result + (getCanCreateNewLocation() ? 1 : 0);
      result = 31 * result + (getAnalyticsPageName() != null ? getAnalyticsPageName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists both arguments after the action id, with the values the getters return, so an absent
      // can_create_new_location shows as false.
      return "ActionToSelbeLioFragment(actionId=" + getActionId() + "){"
          + "canCreateNewLocation=" + getCanCreateNewLocation()
          + ", analyticsPageName=" + getAnalyticsPageName()
          + "}";
    }
  }
}
