package directions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.valrerio.otter_merchant.R;

/**
 * Safe Args directions of the menu-sync flow's global action: action_sync_menu_done leaves the sync
 * flow (pops back past the service selection that action_sync_menu opened) once the synced menu has
 * been opened; popping only the sync screen went back to the store-confirm screen, which synced again.
 */
public class MenuDirections {
  private MenuDirections() {
  }

  @NonNull
  public static NavDirections actionSyncMenuDone() {
    return new ActionOnlyNavDirections(R.id.action_sync_menu_done);
  }
}
