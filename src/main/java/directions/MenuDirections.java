package directions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.valrerio.otter_merchant.R;

/**
 * Safe Args directions of the menu-sync flow's global action: action_sync_menu_done leaves the sync
 * menu info screen (pops it) once the synced menu has been opened.
 */
public class MenuDirections {
  private MenuDirections() {
  }

  @NonNull
  public static NavDirections actionSyncMenuDone() {
    return new ActionOnlyNavDirections(R.id.action_sync_menu_done);
  }
}
