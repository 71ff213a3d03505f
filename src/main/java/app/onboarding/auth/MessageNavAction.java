/*
 * Describes a navigation action from the store-sync screen to a message screen. It carries four
 * integer resource ids: an icon, a title, a description and a button. The constructor seeds all
 * four keys in the arguments map with fixed defaults. getArguments copies them into a Bundle for
 * the navigation library, and the getters, equals, hashCode and toString read the same map. The
 * map is public and mutable, so every key a getter reads must still be present when the getter is
 * called.
 */
package app.onboarding.auth;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valrerio.otter_merchant.R;

import java.util.HashMap;

public final class MessageNavAction implements NavDirections {

  /**
   * Maps argument names to values. The keys are the same strings used as Bundle keys, and the
   * values are boxed Integer resource ids.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Every instance starts with the same four defaults, so two freshly built instances are equal
   * and hash alike.
   */
  public MessageNavAction() {
    // Fills in the default message resources.
    this.arguments.put("message_icon_res_id", R.drawable.ic_connect_ofo_incomplete); this.arguments.put("message_title_res_id", R.string.connect_ofo_failed); this.arguments.put("message_description_res_id", R.string.retry_connect_ofo_later); this.arguments.put("message_button_res_id", R.string.button_confirm);
  }

  @Override
  public final int getActionId() {
    return R.id.action_syncStoreInfoFragment_to_messageFragment;
  }

  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    // Each key is copied only when present, so a removed key is left out of the Bundle rather than
    // written as zero.
    if (this.arguments.containsKey("message_icon_res_id")) {
      bundle.putInt("message_icon_res_id", ((Integer) this.arguments.get("message_icon_res_id")).intValue());
    }
    if (this.arguments.containsKey("message_title_res_id")) {
      bundle.putInt("message_title_res_id", ((Integer) this.arguments.get("message_title_res_id")).intValue());
    }
    if (this.arguments.containsKey("message_description_res_id")) {
      bundle.putInt("message_description_res_id", ((Integer) this.arguments.get("message_description_res_id")).intValue());
    }
    if (this.arguments.containsKey("message_button_res_id")) {
      bundle.putInt("message_button_res_id", ((Integer) this.arguments.get("message_button_res_id")).intValue());
    }
    return bundle;
  }

  public final int getMessageButtonResId() {
    // Unboxes the stored Integer. The key must be present and hold an Integer, or the cast or the
    // unboxing throws.
    return ((Integer) this.arguments.get("message_button_res_id")).intValue();
  }

  public final int getMessageDescriptionResId() {
    return ((Integer) this.arguments.get("message_description_res_id")).intValue();
  }

  public final int getMessageIconResId() {
    return ((Integer) this.arguments.get("message_icon_res_id")).intValue();
  }

  public final int getMessageTitleResId() {
    return ((Integer) this.arguments.get("message_title_res_id")).intValue();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj != null && MessageNavAction.class == obj.getClass()) {
      MessageNavAction messageNavAction = (MessageNavAction) obj;
      // Equal only when each key is present in both maps or absent in both, and all four ids
      // match. The getters run even for an absent key, so all four keys must exist when this is
      // called.
      if (this.arguments.containsKey("message_icon_res_id") != messageNavAction.arguments.containsKey("message_icon_res_id") || getMessageIconResId() != messageNavAction.getMessageIconResId() || this.arguments.containsKey("message_title_res_id") != messageNavAction.arguments.containsKey("message_title_res_id") || getMessageTitleResId() != messageNavAction.getMessageTitleResId() || this.arguments.containsKey("message_description_res_id") != messageNavAction.arguments.containsKey("message_description_res_id") || getMessageDescriptionResId() != messageNavAction.getMessageDescriptionResId() || this.arguments.containsKey("message_button_res_id") != messageNavAction.arguments.containsKey("message_button_res_id") || getMessageButtonResId() != messageNavAction.getMessageButtonResId()) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds the four ids with multiplier 31 and then adds a fixed constant. With all ids zero this
    // gives 31^5 = 28629151 plus that constant; real resource ids wrap on int overflow.
    return (getMessageButtonResId() + (getMessageDescriptionResId() + (getMessageTitleResId() + (getMessageIconResId() + 31) * 31) * 31) * 31) * 31 + 2131427599;
  }

  @Override
  public final String toString() {
    return "ActionSyncStoreInfoFragmentToMessageFragment(actionId=2131427599){messageIconResId=" + getMessageIconResId() + ", messageTitleResId=" + getMessageTitleResId() + ", messageDescriptionResId=" + getMessageDescriptionResId() + ", messageButtonResId=" + getMessageButtonResId() + "}";
  }
}
