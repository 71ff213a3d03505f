/*
 * Describes one navigation action from the template preview screen to the template variables
 * screen, carrying six optional arguments in a raw map: four strings and two string arrays.
 * getArguments copies them into a Bundle under the same keys, and the typed getters read them back
 * with casts. equals, hashCode and toString are built on those getters. Equality treats an absent
 * key differently from a key present with a null value, while the getters cannot tell the two
 * apart.
 */
package app.templatepreview;

import android.os.Bundle;

import com.valrerio.otter_merchant.R;

import java.util.Arrays;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class TemplatePreviewToVariablesArgs implements NavDirections {
  /**
   * Raw map. Values are Strings, except store_ids and queue_ids, which are String[]. A wrong type
   * throws ClassCastException in the getters and getArguments.
   */
  public final HashMap arguments = new HashMap();

  @Override
  public final int getActionId() {
    // The same id is mixed into hashCode and printed by toString.
    return R.id.action_templatePreviewFragment_to_templateVariablesFragment;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Bundle getArguments() {
    // Every key is written whether or not it was set; an unset key becomes an explicit null entry,
    // so the receiving side always finds all six keys.
    Bundle __outBundle = new Bundle();
    // With only template_name set to "a", for example, the bundle holds template_name="a" and the
    // other five keys mapped to null.
    if (arguments.containsKey("template_name")) {
      String templateName = (String) arguments.get("template_name");
      __outBundle.putString("template_name", templateName);
    } else {
      __outBundle.putString("template_name", null);
    }
    if (arguments.containsKey("preview_template_id")) {
      String previewTemplateId = (String) arguments.get("preview_template_id");
      __outBundle.putString("preview_template_id", previewTemplateId);
    } else {
      __outBundle.putString("preview_template_id", null);
    }
    if (arguments.containsKey("variables_json_string")) {
      String variablesJsonString = (String) arguments.get("variables_json_string");
      __outBundle.putString("variables_json_string", variablesJsonString);
    } else {
      __outBundle.putString("variables_json_string", null);
    }
    if (arguments.containsKey("locale")) {
      String locale = (String) arguments.get("locale");
      __outBundle.putString("locale", locale);
    } else {
      __outBundle.putString("locale", null);
    }
    // Arrays go through putStringArray, so an unset key still yields a typed null entry.
    if (arguments.containsKey("store_ids")) {
      String[] storeIds = (String[]) arguments.get("store_ids");
      __outBundle.putStringArray("store_ids", storeIds);
    } else {
      __outBundle.putStringArray("store_ids", null);
    }
    if (arguments.containsKey("queue_ids")) {
      String[] queueIds = (String[]) arguments.get("queue_ids");
      __outBundle.putStringArray("queue_ids", queueIds);
    } else {
      __outBundle.putStringArray("queue_ids", null);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  public final String getTemplateName() {
    // Returns null both when the key is absent and when it maps to null.
    return (String) arguments.get("template_name");
  }

  @SuppressWarnings("unchecked")
  public final String getPreviewTemplateId() {
    return (String) arguments.get("preview_template_id");
  }

  @SuppressWarnings("unchecked")
  public final String getVariablesJsonString() {
    return (String) arguments.get("variables_json_string");
  }

  @SuppressWarnings("unchecked")
  public final String getLocale() {
    return (String) arguments.get("locale");
  }

  @SuppressWarnings("unchecked")
  public final String[] getStoreIds() {
    return (String[]) arguments.get("store_ids");
  }

  @SuppressWarnings("unchecked")
  public final String[] getQueueIds() {
    return (String[]) arguments.get("queue_ids");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // An exact class match is required, so no other NavDirections type ever equals this one.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    TemplatePreviewToVariablesArgs that = (TemplatePreviewToVariablesArgs) object;

    // Presence is compared before value: a map with template_name mapped to null is not equal to
    // one lacking template_name, even though both getters return null.
    if (arguments.containsKey("template_name") != that.arguments.containsKey("template_name")) {
      return false;
    }
    if (getTemplateName() != null
        ? !getTemplateName().equals(that.getTemplateName())
        : that.getTemplateName() != null) {
      return false;
    }
    if (arguments.containsKey("preview_template_id")
        != that.arguments.containsKey("preview_template_id")) {
      return false;
    }
    if (getPreviewTemplateId() != null
        ? !getPreviewTemplateId().equals(that.getPreviewTemplateId())
        : that.getPreviewTemplateId() != null) {
      return false;
    }
    if (arguments.containsKey("variables_json_string")
        != that.arguments.containsKey("variables_json_string")) {
      return false;
    }
    if (getVariablesJsonString() != null
        ? !getVariablesJsonString().equals(that.getVariablesJsonString())
        : that.getVariablesJsonString() != null) {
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
    // Arrays are compared by content, so two distinct arrays each holding {"s1"} are equal.
    if (getStoreIds() != null
        ? !Arrays.equals(getStoreIds(), that.getStoreIds())
        : that.getStoreIds() != null) {
      return false;
    }
    if (arguments.containsKey("queue_ids") != that.arguments.containsKey("queue_ids")) {
      return false;
    }
    if (getQueueIds() != null
        ? !Arrays.equals(getQueueIds(), that.getQueueIds())
        : that.getQueueIds() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Only values feed the hash, not key presence, so absent and null-valued keys hash alike,
    // which stays consistent with equals. With every value unset, each step multiplies by 31 and
    // adds 0 (Arrays.hashCode of null is 0), giving 31^7 plus the action id in wrapping int
    // arithmetic.
    int result = 1;
    result =
        31 * result + (getTemplateName() != null ? getTemplateName().hashCode() : 0);
    result =
        31 * result
            + (getPreviewTemplateId() != null ? getPreviewTemplateId().hashCode() : 0);
    result =
        31 * result
            + (getVariablesJsonString() != null ? getVariablesJsonString().hashCode() : 0);
    result = 31 * result + (getLocale() != null ? getLocale().hashCode() : 0);
    result = 31 * result + Arrays.hashCode(getStoreIds());
    result = 31 * result + Arrays.hashCode(getQueueIds());
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    // Prints the action id and then all six values in fixed order; unset and null values both
    // appear as null.
    return "ActionTemplatePreviewFragmentToTemplateVariablesFragment(actionId="
        + getActionId()
        + "){"
        + "templateName="
        + getTemplateName()
        + ", previewTemplateId="
        + getPreviewTemplateId()
        + ", variablesJsonString="
        + getVariablesJsonString()
        + ", locale="
        + getLocale()
        + ", storeIds="
        + getStoreIds()
        + ", queueIds="
        + getQueueIds()
        + "}";
  }
}
