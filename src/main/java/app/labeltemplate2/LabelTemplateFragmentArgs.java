/*
 * Holds the four required arguments a navigation destination receives through an Android Bundle:
 * request_key, facility_id, locale as strings and store_ids as a string array. fromBundle is the
 * only code here that fills the arguments map; it rejects a missing or null value with
 * IllegalArgumentException. The typed getters cast map entries back to their types. equals,
 * hashCode and toString work on values, so two instances built from equal bundles compare equal.
 */
package app.labeltemplate2;

import android.os.Bundle;


import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class LabelTemplateFragmentArgs implements NavArgs {
  /**
   * Keys are the bundle key strings and values are String or String[]; each getter casts to the
   * type fromBundle stored under that key, so any other type placed under a key would make that
   * getter throw ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static LabelTemplateFragmentArgs fromBundle(Bundle bundle) {
    LabelTemplateFragmentArgs __result = new LabelTemplateFragmentArgs();
    // Sets the loader the bundle uses if it must unparcel its contents during the reads below.
    bundle.setClassLoader(LabelTemplateFragmentArgs.class.getClassLoader());
    // Arguments are checked in this fixed order and the first failure throws, so a bundle holding
    // only request_key fails on facility_id and never reaches store_ids or locale.
    if (bundle.containsKey("request_key")) {
      String requestKey;
      requestKey = bundle.getString("request_key");
      // getString yields null both for a stored null and for a value that is not a String, so
      // either case is rejected here.
      if (requestKey == null) {
        throw new IllegalArgumentException("Argument \"request_key\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("request_key", requestKey);
    } else {
      throw new IllegalArgumentException("Required argument \"request_key\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("facility_id")) {
      String facilityId;
      facilityId = bundle.getString("facility_id");
      if (facilityId == null) {
        throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("facility_id", facilityId);
    } else {
      throw new IllegalArgumentException("Required argument \"facility_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("store_ids")) {
      String[] storeIds;
      // getStringArray likewise yields null for a non-array value, which is rejected as a null
      // argument.
      storeIds = bundle.getStringArray("store_ids");
      if (storeIds == null) {
        throw new IllegalArgumentException("Argument \"store_ids\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("store_ids", storeIds);
    } else {
      throw new IllegalArgumentException("Required argument \"store_ids\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("locale")) {
      String locale;
      locale = bundle.getString("locale");
      if (locale == null) {
        throw new IllegalArgumentException("Argument \"locale\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("locale", locale);
    } else {
      throw new IllegalArgumentException("Required argument \"locale\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getRequestKey() {
    return (String) arguments.get("request_key");
  }

  @SuppressWarnings("unchecked")
  public String getFacilityId() {
    return (String) arguments.get("facility_id");
  }

  @SuppressWarnings("unchecked")
  public String[] getStoreIds() {
    // Returns the same array reference kept in the map, so a caller's changes to its elements show
    // in this object's equals and hashCode.
    return (String[]) arguments.get("store_ids");
  }

  @SuppressWarnings("unchecked")
  public String getLocale() {
    return (String) arguments.get("locale");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LabelTemplateFragmentArgs that = (LabelTemplateFragmentArgs) object;
    // Key presence is compared apart from the value so that an absent key and a null value count
    // as different; instances from fromBundle always hold all four keys.
    if (arguments.containsKey("request_key") != that.arguments.containsKey("request_key")) {
      return false;
    }
    if (getRequestKey() != null ? !getRequestKey().equals(that.getRequestKey()) : that.getRequestKey() != null) {
      return false;
    }
    if (arguments.containsKey("facility_id") != that.arguments.containsKey("facility_id")) {
      return false;
    }
    if (getFacilityId() != null ? !getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() != null) {
      return false;
    }
    if (arguments.containsKey("store_ids") != that.arguments.containsKey("store_ids")) {
      return false;
    }
    // Arrays.equals compares elements, so separate arrays with equal contents match, which agrees
    // with Arrays.hashCode below.
    if (getStoreIds() != null ? !java.util.Arrays.equals(getStoreIds(), that.getStoreIds()) : that.getStoreIds() != null) {
      return false;
    }
    if (arguments.containsKey("locale") != that.arguments.containsKey("locale")) {
      return false;
    }
    if (getLocale() != null ? !getLocale().equals(that.getLocale()) : that.getLocale() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field with the multiplier 31; with all fields null the result is 1, 31, 961,
    // 29791, then 923521. Arrays.hashCode returns 0 for null, so that line needs no null guard.
    int result = 1;
    result = 31 * result + (getRequestKey() != null ? getRequestKey().hashCode() : 0);
    result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
    result = 31 * result + java.util.Arrays.hashCode(getStoreIds());
    result = 31 * result + (getLocale() != null ? getLocale().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // storeIds is concatenated as the array object, printing its type and identity hash rather
    // than its elements.
    return "LabelTemplateFragmentArgs{"
        + "requestKey=" + getRequestKey()
        + ", facilityId=" + getFacilityId()
        + ", storeIds=" + getStoreIds()
        + ", locale=" + getLocale()
        + "}";
  }
}
