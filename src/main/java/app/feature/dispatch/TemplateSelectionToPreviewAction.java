/*
 * Describes the navigation step from template selection to template preview: an action resource id
 * plus eight arguments to send. Callers fill the public arguments map. getArguments copies that
 * map into a Bundle, and the typed getters read single entries back. equals, hashCode and toString
 * all report on the same map. The key strings written here are the names the receiving side has to
 * read.
 */
package app.feature.dispatch;

import android.os.Bundle;

import com.valrerio.otter_merchant.R;


import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

public final class TemplateSelectionToPreviewAction implements NavDirections {
  /**
   * Callers must put entries under exactly the key strings used below. A value of the wrong type
   * fails with ClassCastException when getArguments or a getter casts it.
   */
  public final HashMap arguments = new HashMap();

  @Override
  public int getActionId() {
    // A generated navigation resource id; hashCode mixes the same id in.
    return R.id.action_templateSelectionFragment_to_templatePreviewFragment;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    // Every one of the eight keys is written, with an explicit null when the map lacks it, so the
    // receiving Bundle always contains all eight keys. facility_id and app_version, which the
    // selection screen requires, are not among them.
    Bundle __result = new Bundle();
    if (arguments.containsKey("template_name")) {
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
    // Arrays go in with putStringArray so that they come back with getStringArray. Stored with
    // another put method, that read would return null.
    if (arguments.containsKey("store_ids")) {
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
    // The variables string is passed through as a single value and is neither parsed nor checked
    // here.
    if (arguments.containsKey("variables_json_string")) {
      String variablesJsonString = (String) arguments.get("variables_json_string");
      __result.putString("variables_json_string", variablesJsonString);
    } else {
      __result.putString("variables_json_string", null);
    }
    return __result;
  }

  /**
   * Returns null both when the key was never put and when it was put as null.
   */
  public String getTemplateName() {
    return (String) arguments.get("template_name");
  }

  public String getPreviewTemplateId() {
    return (String) arguments.get("preview_template_id");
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

  public String[] getStoreIds() {
    return (String[]) arguments.get("store_ids");
  }

  public String[] getQueueIds() {
    return (String[]) arguments.get("queue_ids");
  }

  public String getVariablesJsonString() {
    return (String) arguments.get("variables_json_string");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    TemplateSelectionToPreviewAction that = (TemplateSelectionToPreviewAction) obj;
    // Key presence and value are compared separately, so an absent key and a null value differ
    // here. getArguments sends both as null, however, which means two unequal actions can still
    // produce equal Bundles.
    if (arguments.containsKey("template_name") != that.arguments.containsKey("template_name"))
      return false;
    if (getTemplateName() != null
        ? !getTemplateName().equals(that.getTemplateName())
        : that.getTemplateName() != null) return false;
    if (arguments.containsKey("preview_template_id")
        != that.arguments.containsKey("preview_template_id")) return false;
    if (getPreviewTemplateId() != null
        ? !getPreviewTemplateId().equals(that.getPreviewTemplateId())
        : that.getPreviewTemplateId() != null) return false;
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
    // The two array arguments are compared by content, not by identity.
    if (getStoreIds() != null
        ? !Arrays.equals(getStoreIds(), that.getStoreIds())
        : that.getStoreIds() != null) return false;
    if (arguments.containsKey("queue_ids") != that.arguments.containsKey("queue_ids")) return false;
    if (getQueueIds() != null
        ? !Arrays.equals(getQueueIds(), that.getQueueIds())
        : that.getQueueIds() != null) return false;
    if (arguments.containsKey("variables_json_string")
        != that.arguments.containsKey("variables_json_string")) return false;
    if (getVariablesJsonString() != null
        ? !getVariablesJsonString().equals(that.getVariablesJsonString())
        : that.getVariablesJsonString() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the eight values in the same order as equals, using the 31-multiplier scheme. For
    // example, a template_name of "a" (hash 97) gives 31*1+97 = 128 after the first step.
    int result = 1;
    result = 31 * result + (getTemplateName() != null ? getTemplateName().hashCode() : 0);
    result = 31 * result + (getPreviewTemplateId() != null ? getPreviewTemplateId().hashCode() : 0);
    result =
        31 * result
            + (getCurrentCustomerTemplateId() != null
                ? getCurrentCustomerTemplateId().hashCode()
                : 0);
    result = 31 * result + (getQueueId() != null ? getQueueId().hashCode() : 0);
    result = 31 * result + (getLocale() != null ? getLocale().hashCode() : 0);
    result = 31 * result + Arrays.hashCode(getStoreIds());
    result = 31 * result + Arrays.hashCode(getQueueIds());
    // One last 31-step adds the action id. Every instance carries the same id, so this shifts all
    // hashes alike and does not change which instances collide.
    return (
        (31 * result) +
        (getVariablesJsonString() != null ? getVariablesJsonString().hashCode() : 0)) *
        31 +
        R.id.action_templateSelectionFragment_to_templatePreviewFragment;
  }

  @Override
  public String toString() {
    return "ActionTemplateSelectionFragmentToTemplatePreviewFragment(actionId=2131427603){"
        + "templateName="
        + getTemplateName()
        + ", previewTemplateId="
        + getPreviewTemplateId()
        + ", currentCustomerTemplateId="
        + getCurrentCustomerTemplateId()
        + ", queueId="
        + getQueueId()
        + ", locale="
        + getLocale()
        + ", storeIds="
        + getStoreIds()
        + ", queueIds="
        + getQueueIds()
        + ", variablesJsonString="
        + getVariablesJsonString()
        + "}";
  }
}
