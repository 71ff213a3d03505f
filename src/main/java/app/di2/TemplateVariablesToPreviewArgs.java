/*
 * Carries the arguments of one navigation action as a NavDirections object. Callers put values
 * into the public arguments map under eight fixed string keys, and the navigation library reads
 * them back through getArguments and getActionId. getArguments copies each key into a Bundle: six
 * as strings and two as string arrays. The typed getters read the same map directly, and equals,
 * hashCode and toString are all built from those getters, so the map is the only state. Nothing is
 * checked when a value is stored, so a value of the wrong type only shows up as a
 * ClassCastException when it is read.
 */
package app.di2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

public final class TemplateVariablesToPreviewArgs implements NavDirections {
  /**
   * Raw-typed and public, so any Object can be stored under any key. Values reach this class only
   * through this field, and only the eight keys used below are ever read.
   */
  public final HashMap arguments = new HashMap();

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    // A key absent from the map is still written to the Bundle with a null value, so the result
    // always holds all eight keys. For example, an empty map yields a Bundle whose eight entries
    // are all null.
    Bundle __result = new Bundle();
    if (arguments.containsKey("template_name")) {
      // The cast runs only when the key is present, so a non-String stored under "template_name"
      // throws here rather than when it is stored.
      String templateName = (String) arguments.get("template_name");
      __result.putString("template_name", templateName);
    } else {
      __result.putString("template_name", null);
    }
    if (arguments.containsKey("preview_template_id")) {
      String previewTemplateId = (String) arguments.get("preview_template_id");
      __result.putString("preview_template_id", previewTemplateId);
    } else {
      __result.putString("preview_template_id", null);
    }
    if (arguments.containsKey("current_customer_template_id")) {
      String currentCustomerTemplateId = (String) arguments.get("current_customer_template_id");
      __result.putString("current_customer_template_id", currentCustomerTemplateId);
    } else {
      __result.putString("current_customer_template_id", null);
    }
    if (arguments.containsKey("queue_id")) {
      String queueId = (String) arguments.get("queue_id");
      __result.putString("queue_id", queueId);
    } else {
      __result.putString("queue_id", null);
    }
    if (arguments.containsKey("locale")) {
      String locale = (String) arguments.get("locale");
      __result.putString("locale", locale);
    } else {
      __result.putString("locale", null);
    }
    if (arguments.containsKey("store_ids")) {
      // The two id-list keys are stored as String arrays, so they must be put into the map as
      // String[] and not as a List, or this cast fails.
      String[] storeIds = (String[]) arguments.get("store_ids");
      __result.putStringArray("store_ids", storeIds);
    } else {
      __result.putStringArray("store_ids", null);
    }
    if (arguments.containsKey("queue_ids")) {
      String[] queueIds = (String[]) arguments.get("queue_ids");
      __result.putStringArray("queue_ids", queueIds);
    } else {
      __result.putStringArray("queue_ids", null);
    }
    if (arguments.containsKey("variables_json_string")) {
      String variablesJsonString = (String) arguments.get("variables_json_string");
      __result.putString("variables_json_string", variablesJsonString);
    } else {
      __result.putString("variables_json_string", null);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // A fixed generated resource id that is the same for every instance, which is why hashCode can
    // mix it in without breaking equality.
    return R.id.action_templateVariableFragment_to_templatePreviewFragment;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTemplateName() {
    // Returns null both when the key is absent and when it maps to null, so a caller cannot tell
    // those two cases apart through the getters.
    return (String) arguments.get("template_name");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPreviewTemplateId() {
    return (String) arguments.get("preview_template_id");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCurrentCustomerTemplateId() {
    return (String) arguments.get("current_customer_template_id");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getQueueId() {
    return (String) arguments.get("queue_id");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getLocale() {
    return (String) arguments.get("locale");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String[] getStoreIds() {
    return (String[]) arguments.get("store_ids");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String[] getQueueIds() {
    return (String[]) arguments.get("queue_ids");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getVariablesJsonString() {
    return (String) arguments.get("variables_json_string");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TemplateVariablesToPreviewArgs that = (TemplateVariablesToPreviewArgs) object;
    // Key presence is compared before the value, so an instance holding "template_name" mapped to
    // null is not equal to one that lacks the key, even though both getters return null.
    if (arguments.containsKey("template_name") != that.arguments.containsKey("template_name")) {
      return false;
    }
    if (getTemplateName() != null ? !getTemplateName().equals(that.getTemplateName()) : that.getTemplateName() != null) {
      return false;
    }
    if (arguments.containsKey("preview_template_id") != that.arguments.containsKey("preview_template_id")) {
      return false;
    }
    if (getPreviewTemplateId() != null ? !getPreviewTemplateId().equals(that.getPreviewTemplateId()) : that.getPreviewTemplateId() != null) {
      return false;
    }
    if (arguments.containsKey("current_customer_template_id") != that.arguments.containsKey("current_customer_template_id")) {
      return false;
    }
    if (getCurrentCustomerTemplateId() != null ? !getCurrentCustomerTemplateId().equals(that.getCurrentCustomerTemplateId()) : that.getCurrentCustomerTemplateId() != null) {
      return false;
    }
    if (arguments.containsKey("queue_id") != that.arguments.containsKey("queue_id")) {
      return false;
    }
    if (getQueueId() != null ? !getQueueId().equals(that.getQueueId()) : that.getQueueId() != null) {
      return false;
    }
    if (arguments.containsKey("locale") != that.arguments.containsKey("locale")) {
      return false;
    }
    if (getLocale() != null ? !getLocale().equals(that.getLocale()) : that.getLocale() != null) {
      return false;
    }
    if (arguments.containsKey("store_ids") != that.arguments.containsKey("store_ids")) {
      return false;
    }
    // Arrays.equals compares element by element and treats two null arrays as equal, so separately
    // built arrays with the same ids match.
    if (!Arrays.equals(getStoreIds(), that.getStoreIds())) {
      return false;
    }
    if (arguments.containsKey("queue_ids") != that.arguments.containsKey("queue_ids")) {
      return false;
    }
    if (!Arrays.equals(getQueueIds(), that.getQueueIds())) {
      return false;
    }
    if (arguments.containsKey("variables_json_string") != that.arguments.containsKey("variables_json_string")) {
      return false;
    }
    if (getVariablesJsonString() != null ? !getVariablesJsonString().equals(that.getVariablesJsonString()) : that.getVariablesJsonString() != null) {
      return false;
    }
     return true;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and folds each field with the factor 31. A null field adds 0, so with only
    // locale set to "en", the running value is 31^5 before locale, then 31^5*31 + "en".hashCode().
    // Key presence is not hashed, which stays consistent with equals because equal instances still
    // hash alike.
    int result = 1;
    result = 31 * result + (getTemplateName() != null ? getTemplateName().hashCode() : 0);
    result = 31 * result + (getPreviewTemplateId() != null ? getPreviewTemplateId().hashCode() : 0);
    result = 31 * result + (getCurrentCustomerTemplateId() != null ? getCurrentCustomerTemplateId().hashCode() : 0);
    result = 31 * result + (getQueueId() != null ? getQueueId().hashCode() : 0);
    result = 31 * result + (getLocale() != null ? getLocale().hashCode() : 0);
    // Arrays.hashCode hashes by content, matching the element-wise comparison in equals.
    result = 31 * result + Arrays.hashCode(getStoreIds());
    result = 31 * result + Arrays.hashCode(getQueueIds());
    result = 31 * result + (getVariablesJsonString() != null ? getVariablesJsonString().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // The two array fields are concatenated directly, so they print in Object's default
    // type-and-hash form rather than as their elements.
    return "ActionTemplateVariableFragmentToTemplatePreviewFragment(actionId=" + getActionId() + "){"
        + "templateName=" + getTemplateName()
        + ", previewTemplateId=" + getPreviewTemplateId()
        + ", currentCustomerTemplateId=" + getCurrentCustomerTemplateId()
        + ", queueId=" + getQueueId()
        + ", locale=" + getLocale()
        + ", storeIds=" + getStoreIds()
        + ", queueIds=" + getQueueIds()
        + ", variablesJsonString=" + getVariablesJsonString()
        + "}";
  }
}
