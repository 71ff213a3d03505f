/*
 * Describes one navigation action: it holds four int resource ids in a map, hands them to the
 * navigation library as a Bundle through getArguments, and names the action with the id from
 * getActionId. The constructor fills every key, so getArguments, the getters, equals, hashCode and
 * toString all read the same map entries. Two instances are equal when they carry the same four
 * ids and the same action id.
 */
package app.daltenia;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valrerio.otter_merchant.R;

import java.util.HashMap;

public final class ActionEcdTrialFragmentToMessageFragment implements NavDirections {
  /**
   * Raw map from argument key to boxed Integer; the same literal keys are repeated in every method
   * below, so a key renamed in one place but not the others leaves that entry unread. It is public
   * and mutable, so entries can change after construction.
   */
  public final HashMap values = new HashMap();

  /**
   * Each int is autoboxed to an Integer and stored as given, with no check that it names a real
   * resource; zero is kept like any other value.
   */
  @SuppressWarnings("unchecked")
  public ActionEcdTrialFragmentToMessageFragment(int messageIconResId,
      int messageTitleResId, int messageDescriptionResId, int messageButtonResId) {
    // Stores the four resource ids under their keys.
    this.values.put("message_icon_res_id", messageIconResId); this.values.put(
        "message_title_res_id", messageTitleResId); this.values.put("message_description_res_id", messageDescriptionResId); this.values.put("message_button_res_id",
        messageButtonResId);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    // Copies each present entry into a fresh Bundle under the same key, unboxing it to int; a key
    // missing from the map is left out of the Bundle rather than given a default.
    Bundle __result = new Bundle();
    if (values.containsKey("message_icon_res_id")) {
      int messageIconResId = (int) values.get("message_icon_res_id");
      __result.putInt("message_icon_res_id", messageIconResId);
    }
    if (values.containsKey("message_title_res_id")) {
      int messageTitleResId = (int) values.get("message_title_res_id");
      __result.putInt("message_title_res_id", messageTitleResId);
    }
    if (values.containsKey("message_description_res_id")) {
      int messageDescriptionResId = (int) values.get("message_description_res_id");
      __result.putInt("message_description_res_id", messageDescriptionResId);
    }
    if (values.containsKey("message_button_res_id")) {
      int messageButtonResId = (int) values.get("message_button_res_id");
      __result.putInt("message_button_res_id", messageButtonResId);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // Fixed id that the navigation controller uses to find this action in the graph; it is the
    // same for every instance.
    return R.id.action_ecdTrialFragment_to_messageFragment;
  }

  @SuppressWarnings("unchecked")
  public int getMessageIconResId() {
    // Unboxes the stored Integer; if the entry were removed from the public map, unboxing the null
    // result would throw NullPointerException.
    return (int) values.get("message_icon_res_id");
  }

  @SuppressWarnings("unchecked")
  public int getMessageTitleResId() {
    return (int) values.get("message_title_res_id");
  }

  @SuppressWarnings("unchecked")
  public int getMessageDescriptionResId() {
    return (int) values.get("message_description_res_id");
  }

  @SuppressWarnings("unchecked")
  public int getMessageButtonResId() {
    return (int) values.get("message_button_res_id");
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
    ActionEcdTrialFragmentToMessageFragment that = (ActionEcdTrialFragmentToMessageFragment) object;
    // Each argument is compared in two steps, first whether both maps hold the key and then the
    // unboxed values, so an entry missing on one side counts as unequal.
    if (values.containsKey("message_icon_res_id") != that.values.containsKey("message_icon_res_id")) {
      return false;
    }
    if (getMessageIconResId() != that.getMessageIconResId()) {
      return false;
    }
    if (values.containsKey("message_title_res_id") != that.values.containsKey("message_title_res_id")) {
      return false;
    }
    if (getMessageTitleResId() != that.getMessageTitleResId()) {
      return false;
    }
    if (values.containsKey("message_description_res_id") != that.values.containsKey("message_description_res_id")) {
      return false;
    }
    if (getMessageDescriptionResId() != that.getMessageDescriptionResId()) {
      return false;
    }
    if (values.containsKey("message_button_res_id") != that.values.containsKey("message_button_res_id")) {
      return false;
    }
    if (getMessageButtonResId() != that.getMessageButtonResId()) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the four ids and the action id with a multiplier of 31, and int overflow wraps
    // silently; e.g. with all four ids 0 the result is 31^5 = 28629151 plus the action id.
    int result = 1;
    result = 31 * result + getMessageIconResId();
    result = 31 * result + getMessageTitleResId();
    result = 31 * result + getMessageDescriptionResId();
    result = 31 * result + getMessageButtonResId();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // Prints the ids as decimal ints, not as resource names.
    return "ActionEcdTrialFragmentToMessageFragment(actionId=" + getActionId() + "){"
        + "messageIconResId=" + getMessageIconResId()
        + ", messageTitleResId=" + getMessageTitleResId()
        + ", messageDescriptionResId=" + getMessageDescriptionResId()
        + ", messageButtonResId=" + getMessageButtonResId()
        + "}";
  }
}
