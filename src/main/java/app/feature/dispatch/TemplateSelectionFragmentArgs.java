/*
 * Reads the arguments for the template selection screen out of a Bundle and returns them through
 * typed getters. fromBundle fills the public arguments map. It checks six keys as required and
 * non-null, and throws IllegalArgumentException at the first one that is missing or null.
 * queue_ids is the only optional key. The getters, equals, hashCode and toString all read back
 * from that same map, so the key strings in fromBundle and in the getters must stay identical.
 */
package app.feature.dispatch;

import android.os.Bundle;


import java.util.Arrays;
import java.util.HashMap;

public final class TemplateSelectionFragmentArgs implements androidx.navigation.NavArgs {
  /**
   * Keyed by the Bundle key names. Because the map is raw, each getter casts its entry, and a
   * value of the wrong type only fails at that cast with ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Keys are checked in a fixed order: facility_id, current_customer_template_id, queue_id,
   * locale, store_ids, app_version. When several are missing, the exception names the first of
   * these, and no partially filled instance is returned.
   */
  public static TemplateSelectionFragmentArgs fromBundle(Bundle bundle) {
    TemplateSelectionFragmentArgs __result = new TemplateSelectionFragmentArgs();
    // Makes any values the Bundle has to unmarshal resolve against this app's class loader before
    // the first read.
    bundle.setClassLoader(TemplateSelectionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("facility_id")) {
      String facilityId;
      facilityId = bundle.getString("facility_id");
      // A key that is present but holds null, or holds a non-String value, reads back as null
      // here. It is rejected like a missing key, only with a different message.
      if (facilityId == null) {
        throw new IllegalArgumentException(
            "Argument \"facility_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("facility_id", facilityId);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"facility_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("current_customer_template_id")) {
      String currentCustomerTemplateId;
      currentCustomerTemplateId = bundle.getString("current_customer_template_id");
      if (currentCustomerTemplateId == null) {
        throw new IllegalArgumentException(
            "Argument \"current_customer_template_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("current_customer_template_id", currentCustomerTemplateId);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"current_customer_template_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("queue_id")) {
      String queueId;
      queueId = bundle.getString("queue_id");
      if (queueId == null) {
        throw new IllegalArgumentException(
            "Argument \"queue_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("queue_id", queueId);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"queue_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("locale")) {
      String locale;
      locale = bundle.getString("locale");
      if (locale == null) {
        throw new IllegalArgumentException(
            "Argument \"locale\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("locale", locale);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"locale\" is missing and does not have an android:defaultValue");
    }
    // store_ids is read as a String[]. An entry stored under another type reads as null and is
    // rejected by the check below.
    if (bundle.containsKey("store_ids")) {
      String[] storeIds;
      storeIds = bundle.getStringArray("store_ids");
      if (storeIds == null) {
        throw new IllegalArgumentException(
            "Argument \"store_ids\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("store_ids", storeIds);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"store_ids\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("app_version")) {
      String appVersion;
      appVersion = bundle.getString("app_version");
      if (appVersion == null) {
        throw new IllegalArgumentException(
            "Argument \"app_version\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("app_version", appVersion);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"app_version\" is missing and does not have an android:defaultValue");
    }
    // queue_ids has no null check. Whether it is absent or null, the value ends up null, but the
    // key is always put, so containsKey("queue_ids") is true on every instance built by
    // fromBundle.
    if (bundle.containsKey("queue_ids")) {
      String[] queueIds;
      queueIds = bundle.getStringArray("queue_ids");
      __result.arguments.put("queue_ids", queueIds);
    } else {
      __result.arguments.put("queue_ids", null);
    }
    return __result;
  }

  /**
   * Each getter returns null for a key that was never put. After fromBundle, only getQueueIds can
   * return null.
   */
  public String getFacilityId() {
    return (String) arguments.get("facility_id");
  }

  public String getCurrentCustomerTemplateId() {
    return (String) arguments.get("current_customer_template_id");
  }

  public String getQueueId() {
    return (String) arguments.get("queue_id");
  }

  public String getLocale() {
    return (String) arguments.get("locale");
  }

  /**
   * Returns the array held in the map rather than a copy, so writing into it changes what equals
   * and hashCode see.
   */
  public String[] getStoreIds() {
    return (String[]) arguments.get("store_ids");
  }

  public String getAppVersion() {
    return (String) arguments.get("app_version");
  }

  public String[] getQueueIds() {
    return (String[]) arguments.get("queue_ids");
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    TemplateSelectionFragmentArgs that = (TemplateSelectionFragmentArgs) obj;
    // Each argument is compared in two steps: first whether both maps hold the key, then the
    // value. An absent key therefore does not equal a key mapped to null.
    if (arguments.containsKey("facility_id") != that.arguments.containsKey("facility_id"))
      return false;
    if (getFacilityId() != null
        ? !getFacilityId().equals(that.getFacilityId())
        : that.getFacilityId() != null) return false;
    if (arguments.containsKey("current_customer_template_id")
        != that.arguments.containsKey("current_customer_template_id")) return false;
    if (getCurrentCustomerTemplateId() != null
        ? !getCurrentCustomerTemplateId().equals(that.getCurrentCustomerTemplateId())
        : that.getCurrentCustomerTemplateId() != null) return false;
    if (arguments.containsKey("queue_id") != that.arguments.containsKey("queue_id")) return false;
    if (getQueueId() != null ? !getQueueId().equals(that.getQueueId()) : that.getQueueId() != null)
      return false;
    if (arguments.containsKey("locale") != that.arguments.containsKey("locale")) return false;
    if (getLocale() != null ? !getLocale().equals(that.getLocale()) : that.getLocale() != null)
      return false;
    if (arguments.containsKey("store_ids") != that.arguments.containsKey("store_ids")) return false;
    // Arrays are compared element by element, so two distinct arrays both holding {"a", "b"} count
    // as equal.
    if (getStoreIds() != null
        ? !Arrays.equals(getStoreIds(), that.getStoreIds())
        : that.getStoreIds() != null) return false;
    if (arguments.containsKey("app_version") != that.arguments.containsKey("app_version"))
      return false;
    if (getAppVersion() != null
        ? !getAppVersion().equals(that.getAppVersion())
        : that.getAppVersion() != null) return false;
    if (arguments.containsKey("queue_ids") != that.arguments.containsKey("queue_ids"))
      return false;
    if (getQueueIds() != null
        ? !Arrays.equals(getQueueIds(), that.getQueueIds())
        : that.getQueueIds() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the seven values in the same order as equals, using the 31-multiplier scheme.
    // Arrays.hashCode hashes by content and gives 0 for null, so instances that are equal hash
    // alike. For example, a facility_id of "a" (hash 97) turns the starting 1 into 31*1+97 = 128.
    // Any field added to equals must be added here too.
    int result = 1;
    result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
    result =
        31 * result
            + (getCurrentCustomerTemplateId() != null
                ? getCurrentCustomerTemplateId().hashCode()
                : 0);
    result = 31 * result + (getQueueId() != null ? getQueueId().hashCode() : 0);
    result = 31 * result + (getLocale() != null ? getLocale().hashCode() : 0);
    result = 31 * result + Arrays.hashCode(getStoreIds());
    result = 31 * result + (getAppVersion() != null ? getAppVersion().hashCode() : 0);
    result = 31 * result + Arrays.hashCode(getQueueIds());
    return result;
  }

  @Override
  public String toString() {
    return "TemplateSelectionFragmentArgs{"
        + "facilityId="
        + getFacilityId()
        + ", currentCustomerTemplateId="
        + getCurrentCustomerTemplateId()
        + ", queueId="
        + getQueueId()
        + ", locale="
        + getLocale()
        + ", storeIds="
        + getStoreIds()
        + ", appVersion="
        + getAppVersion()
        + ", queueIds="
        + getQueueIds()
        + "}";
  }
}
