/*
 * Navigation directions from the template-variables screen to the spacing screen, holding a
 * template id, an optional variables JSON string and a locale. The constructor rejects null for
 * the two required values and stores all three keys, so getArguments copies each one into the
 * Bundle, including a null JSON string. The getters, equals, hashCode and toString read the same
 * map.
 */
package app.di2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class TemplateVariablesToSpacingArgs implements NavDirections {
  /**
   * Public and mutable, so the non-null guarantees hold only while callers leave the entries the
   * constructor wrote alone.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Checks run in argument order: a null locale throws IllegalArgumentException after the first
   * two entries are stored, but that partly filled instance is never returned.
   */
  @SuppressWarnings("unchecked")
  public TemplateVariablesToSpacingArgs(
      @NonNull String templateId,
      @Nullable String variablesJsonString,
      @NonNull String locale) {
    if (templateId == null) {
      throw new IllegalArgumentException("Argument \"template_id\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("template_id", templateId);
    // Null is allowed here, and the key is still put, so containsKey reports it as present.
    this.arguments.put("variables_json_string", variablesJsonString);
    if (locale == null) {
      throw new IllegalArgumentException("Argument \"locale\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("locale", locale);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // After construction each presence guard is true unless a caller removes the entry through the
    // public map.
    if (arguments.containsKey("template_id")) {
      String templateId = (String) arguments.get("template_id");
      __result.putString("template_id", templateId);
    }
    if (arguments.containsKey("variables_json_string")) {
      String variablesJsonString = (String) arguments.get("variables_json_string");
      __result.putString("variables_json_string", variablesJsonString);
    }
    if (arguments.containsKey("locale")) {
      String locale = (String) arguments.get("locale");
      __result.putString("locale", locale);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // Resource id of the navigation action to the spacing screen; it feeds hashCode and toString.
    return R.id.action_templateVariableFragment_to_templateSpacingFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTemplateId() {
    // Declared non-null because the constructor rejects null, though the map can still be
    // overwritten afterwards.
    return (String) arguments.get("template_id");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getVariablesJsonString() {
    return (String) arguments.get("variables_json_string");
  }

  @SuppressWarnings("unchecked")
  @NonNull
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
    TemplateVariablesToSpacingArgs that = (TemplateVariablesToSpacingArgs) object;
    // Presence is compared before value so an absent key and a stored null stay distinct.
    if (arguments.containsKey("template_id") != that.arguments.containsKey("template_id")) {
      return false;
    }
    if (getTemplateId() != null ? !getTemplateId().equals(that.getTemplateId()) : that.getTemplateId() != null) {
      return false;
    }
    if (arguments.containsKey("variables_json_string") != that.arguments.containsKey("variables_json_string")) {
      return false;
    }
    if (getVariablesJsonString() != null ? !getVariablesJsonString().equals(that.getVariablesJsonString()) : that.getVariablesJsonString() != null) {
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
    int result = 1;
    // Null fields add 0; for example, with only the JSON string null the hash is 31 times the sum
    // of 31 times the template id hash and 0, then the locale hash and the action id follow the
    // same way.
    result = 31 * result + (getTemplateId() != null ? getTemplateId().hashCode() : 0);
    result = 31 * result + (getVariablesJsonString() != null ? getVariablesJsonString().hashCode() : 0);
    result = 31 * result + (getLocale() != null ? getLocale().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionTemplateVariableFragmentToTemplateSpacingFragment(actionId=" + getActionId() + "){"
        + "templateId=" + getTemplateId()
        + ", variablesJsonString=" + getVariablesJsonString()
        + ", locale=" + getLocale()
        + "}";
  }
}
