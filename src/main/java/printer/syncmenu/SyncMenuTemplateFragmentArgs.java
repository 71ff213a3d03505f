/*
 * Typed navigation arguments for the sync-menu template screen, parsed by fromBundle into a raw
 * map and read back through getters. Store id, source tag and ofo slug are required and must be
 * non-null; original template id and request key for result are optional and default to null.
 * equals, hashCode and toString cover all five values.
 */
package printer.syncmenu;

import android.os.Bundle;


import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class SyncMenuTemplateFragmentArgs implements NavArgs {
  /**
   * Filled only by fromBundle; an instance from the no-argument constructor has an empty map, so
   * every getter returns null, and equals treats it as different from a parsed instance whose
   * values are all null.
   */
  public final HashMap values;

  public SyncMenuTemplateFragmentArgs() {
    this.values = new HashMap();
  }

  @SuppressWarnings("unchecked")
  public static SyncMenuTemplateFragmentArgs fromBundle(Bundle bundle) {
    SyncMenuTemplateFragmentArgs __result = new SyncMenuTemplateFragmentArgs();
    // The class loader is set before any read so the bundle unmarshals its contents with this
    // app's classes.
    bundle.setClassLoader(SyncMenuTemplateFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("original_template_id")) {
      String originalTemplateId;
      originalTemplateId =  bundle.getString("original_template_id");
      __result.values.put("original_template_id", originalTemplateId);
    } else {
      __result.values.put("original_template_id", null);
    }
    if (bundle.containsKey("store_id")) {
      String storeId;
      storeId =  bundle.getString("store_id");
      // A present key with a null value fails like a missing one, with IllegalArgumentException;
      // the checks run in the order store_id, source_tag, ofo_slug, and the first failure is the
      // one thrown.
      if (storeId == null) {
        throw new IllegalArgumentException("Argument \"store_id\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("store_id", storeId);
    } else {
      throw new IllegalArgumentException("Required argument \"store_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("source_tag")) {
      String sourceTag;
      sourceTag =  bundle.getString("source_tag");
      if (sourceTag == null) {
        throw new IllegalArgumentException("Argument \"source_tag\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("source_tag", sourceTag);
    } else {
      throw new IllegalArgumentException("Required argument \"source_tag\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("ofo_slug")) {
      String ofoSlug;
      ofoSlug =  bundle.getString("ofo_slug");
      if (ofoSlug == null) {
        throw new IllegalArgumentException("Argument \"ofo_slug\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("ofo_slug", ofoSlug);
    } else {
      throw new IllegalArgumentException("Required argument \"ofo_slug\" is missing and does not have an android:defaultValue");
    }
    // Same as original_template_id: a missing key and a null value both become a null entry.
    if (bundle.containsKey("request_key_for_result")) {
      String requestKeyForResult;
      requestKeyForResult =  bundle.getString("request_key_for_result");
      __result.values.put("request_key_for_result", requestKeyForResult);
    } else {
      __result.values.put("request_key_for_result", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final String getOriginalTemplateId() {
    return (String) values.get("original_template_id");
  }

  @SuppressWarnings("unchecked")
  public final String getStoreId() {
    return (String) values.get("store_id");
  }

  @SuppressWarnings("unchecked")
  public final String getSourceTag() {
    return (String) values.get("source_tag");
  }

  @SuppressWarnings("unchecked")
  public final String getOfoSlug() {
    return (String) values.get("ofo_slug");
  }

  @SuppressWarnings("unchecked")
  public final String getRequestKeyForResult() {
    return (String) values.get("request_key_for_result");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SyncMenuTemplateFragmentArgs that = (SyncMenuTemplateFragmentArgs) object;
    // For instances from fromBundle all five keys are present, so only the values decide equality;
    // key presence matters only against a no-argument instance.
    if (values.containsKey("original_template_id") != that.values.containsKey("original_template_id")) {
      return false;
    }
    if (getOriginalTemplateId() != null ? !getOriginalTemplateId().equals(that.getOriginalTemplateId()) : that.getOriginalTemplateId() != null) {
      return false;
    }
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
    if (values.containsKey("ofo_slug") != that.values.containsKey("ofo_slug")) {
      return false;
    }
    if (getOfoSlug() != null ? !getOfoSlug().equals(that.getOfoSlug()) : that.getOfoSlug() != null) {
      return false;
    }
    if (values.containsKey("request_key_for_result") != that.values.containsKey("request_key_for_result")) {
      return false;
    }
    return getRequestKeyForResult() != null ? getRequestKeyForResult().equals(that.getRequestKeyForResult()) : that.getRequestKeyForResult() == null;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // The fold starts at 1, multiplies by 31 before adding each value's hash and counts null as 0;
    // for a no-argument instance all five are null and the result is 31^5 = 28629151.
    result = 31 * result + (getOriginalTemplateId() != null ? getOriginalTemplateId().hashCode() : 0);
    result = 31 * result + (getStoreId() != null ? getStoreId().hashCode() : 0);
    result = 31 * result + (getSourceTag() != null ? getSourceTag().hashCode() : 0);
    result = 31 * result + (getOfoSlug() != null ? getOfoSlug().hashCode() : 0);
    result = 31 * result + (getRequestKeyForResult() != null ? getRequestKeyForResult().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "SyncMenuTemplateFragmentArgs{"
        + "originalTemplateId=" + getOriginalTemplateId()
        + ", storeId=" + getStoreId()
        + ", sourceTag=" + getSourceTag()
        + ", ofoSlug=" + getOfoSlug()
        + ", requestKeyForResult=" + getRequestKeyForResult()
        + "}";
  }
}
