/*
 * Navigates from store-info confirmation to the message screen with four fixed resource IDs: an
 * icon, a title, a description and a button label. The constructor fills the map, and getArguments
 * copies each present entry into a bundle as an int. The getters, equals, hashCode and toString
 * all read the same map.
 */
package app.flow;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valrerio.otter_merchant.R;

import java.util.HashMap;

public final class StoreInfoConfirmToMessageAction implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * Takes no parameters; every instance carries the same four IDs unless the public map is edited.
   */
  public StoreInfoConfirmToMessageAction() {
    this.arguments.put("message_icon_res_id", R.drawable.ic_not_support_in_area);
    this.arguments.put("message_title_res_id", R.string.ecd_open_trial_failed_insufficient_eaters);
    this.arguments.put("message_description_res_id",
        R.string.ecd_open_trial_failed_insufficient_eaters_description);
    this.arguments.put("message_button_res_id", R.string.button_back_to_home_page);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Each key is copied only if it is present, so a removed entry is left out of the bundle
    // rather than written as zero.
    if (arguments.containsKey("message_icon_res_id")) {
      // Unboxing a null value would throw NullPointerException, so the entry must hold an Integer.
      int messageIconResId = (int) arguments.get("message_icon_res_id");
      __result.putInt("message_icon_res_id", messageIconResId);
    }
    if (arguments.containsKey("message_title_res_id")) {
      int messageTitleResId = (int) arguments.get("message_title_res_id");
      __result.putInt("message_title_res_id", messageTitleResId);
    }
    if (arguments.containsKey("message_description_res_id")) {
      int messageDescriptionResId = (int) arguments.get("message_description_res_id");
      __result.putInt("message_description_res_id", messageDescriptionResId);
    }
    if (arguments.containsKey("message_button_res_id")) {
      int messageButtonResId = (int) arguments.get("message_button_res_id");
      __result.putInt("message_button_res_id", messageButtonResId);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_storeInfoConfirmFragment_to_messageFragment;
  }

  @SuppressWarnings("unchecked")
  public int getMessageIconResId() {
    // The cast unboxes the map value, so this throws NullPointerException if the key has been
    // removed.
    return (int) arguments.get("message_icon_res_id");
  }

  @SuppressWarnings("unchecked")
  public int getMessageTitleResId() {
    return (int) arguments.get("message_title_res_id");
  }

  @SuppressWarnings("unchecked")
  public int getMessageDescriptionResId() {
    return (int) arguments.get("message_description_res_id");
  }

  @SuppressWarnings("unchecked")
  public int getMessageButtonResId() {
    return (int) arguments.get("message_button_res_id");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StoreInfoConfirmToMessageAction that = (StoreInfoConfirmToMessageAction) object;
    // Presence is checked first, and then the getters unbox, so a key missing on both sides would
    // still throw here.
    if (arguments.containsKey("message_icon_res_id") != that.arguments.containsKey("message_icon_res_id")) {
      return false;
    }
    if (getMessageIconResId() != that.getMessageIconResId()) {
      return false;
    }
    if (arguments.containsKey("message_title_res_id") != that.arguments.containsKey("message_title_res_id")) {
      return false;
    }
    if (getMessageTitleResId() != that.getMessageTitleResId()) {
      return false;
    }
    if (arguments.containsKey("message_description_res_id") != that.arguments.containsKey("message_description_res_id")) {
      return false;
    }
    if (getMessageDescriptionResId() != that.getMessageDescriptionResId()) {
      return false;
    }
    if (arguments.containsKey("message_button_res_id") != that.arguments.containsKey("message_button_res_id")) {
      return false;
    }
    if (getMessageButtonResId() != that.getMessageButtonResId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Seeded with 1 and multiplied by 31 for each field, with overflow wrapping as int arithmetic
    // does. For IDs a, b, c, d and action id e, the result is ((((31 + a) × 31 + b) × 31 + c) × 31
    // + d) × 31 + e.
    result = 31 * result + getMessageIconResId();
    result = 31 * result + getMessageTitleResId();
    result = 31 * result + getMessageDescriptionResId();
    result = 31 * result + getMessageButtonResId();
    // The action id is part of the hash, although equals does not compare it; every instance of
    // this class has the same id.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionStoreInfoConfirmFragmentToMessageFragment(actionId=" + getActionId() + "){"
        + "messageIconResId=" + getMessageIconResId()
        + ", messageTitleResId=" + getMessageTitleResId()
        + ", messageDescriptionResId=" + getMessageDescriptionResId()
        + ", messageButtonResId=" + getMessageButtonResId()
        + "}";
  }
}
