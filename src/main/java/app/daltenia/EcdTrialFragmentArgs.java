/*
 * Rebuilds a destination's arguments from a Bundle. fromBundle copies store_id and source_tag,
 * which must be present and non-null, and show_step_title, which defaults to false, into a map
 * that the getters, equals, hashCode and toString read. A missing or null required string makes
 * fromBundle throw IllegalArgumentException instead of returning a partial object.
 */
package app.daltenia;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class EcdTrialFragmentArgs implements NavArgs {
  /**
   * Filled by fromBundle with String values for store_id and source_tag and a Boolean for
   * show_step_title.
   */
  public final HashMap values = new HashMap();

  /**
   * Example: a Bundle holding store_id "a" and source_tag "b" and nothing else gives storeId "a",
   * sourceTag "b" and showStepTitle false; a Bundle with store_id mapped to null throws before
   * source_tag is read.
   */
  public static EcdTrialFragmentArgs fromBundle(Bundle bundle) {
    EcdTrialFragmentArgs __result = new EcdTrialFragmentArgs();
    // Sets the bundle's class loader and checks for the key.
    bundle.setClassLoader(EcdTrialFragmentArgs.class.getClassLoader());
    // Keys are checked in the order store_id, source_tag, show_step_title, so the first failing
    // required key decides the exception message.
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
    if (bundle.containsKey("source_tag")) {
      String sourceTag;
      sourceTag = bundle.getString("source_tag");
      if (sourceTag == null) {
        throw new IllegalArgumentException("Argument \"source_tag\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("source_tag", sourceTag);
    } else {
      throw new IllegalArgumentException("Required argument \"source_tag\" is missing and does not have an android:defaultValue");
    }
    // An absent flag is stored explicitly as false, so getShowStepTitle on an object from
    // fromBundle always finds a Boolean to unbox.
    if (bundle.containsKey("show_step_title")) {
      boolean showStepTitle;
      showStepTitle = bundle.getBoolean("show_step_title");
      __result.values.put("show_step_title", showStepTitle);
    } else {
      __result.values.put("show_step_title", false);
    }
    return __result;
  }

  public String getStoreId() {
    // Can return null only for an instance not built by fromBundle, since fromBundle rejects
    // missing and null values.
    return (String) values.get("store_id");
  }

  public String getSourceTag() {
    return (String) values.get("source_tag");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowStepTitle() {
    return (boolean) values.get("show_step_title");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EcdTrialFragmentArgs that = (EcdTrialFragmentArgs) object;
    // Each key is compared in two steps: presence in both maps, then null-aware equality of the
    // values.
    if (values.containsKey("store_id") != that.values.containsKey("store_id")) {
      return false;
    }
    if (getStoreId() != null ? !getStoreId().equals(that.getStoreId()) : that.getStoreId() != null) {
      return false;
    }
    if (values.containsKey("source_tag") != that.values.containsKey("source_tag")) {
      return false;
    }
    if (getSourceTag() != null ? !getSourceTag().equals(that.getSourceTag()) : that.getSourceTag() != null) {
      return false;
    }
    if (values.containsKey("show_step_title") != that.values.containsKey("show_step_title")) {
      return false;
    }
    if (getShowStepTitle() != that.getShowStepTitle()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds with a multiplier of 31; at the last step a false flag adds 0 and a true one adds 1.
    result = 31 * result + (getStoreId() != null ? getStoreId().hashCode() : 0);
    result = 31 * result + (getSourceTag() != null ? getSourceTag().hashCode() : 0);
    result = 31 * result + (getShowStepTitle() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "EcdTrialFragmentArgs{"
        + "storeId=" + getStoreId()
        + ", sourceTag=" + getSourceTag()
        + ", showStepTitle=" + getShowStepTitle()
        + "}";
  }
}
