package app.drawer;

import android.view.View;

import androidx.compose.ui.platform.o2_2;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import drawerkit.NavigationDrawerItem;

import drawerutil.Preconditions;

import navigation.AccountConfiguration;
import navigation.BackStackEntry;
import navigation.NavigationAction;
import navigation.NavigationOptions;

/**
 * The two methods differ only in the final drawer close, so their matching rules must stay the
 * same.
 */
public final class DrawerSelectionUtils {
  // Selects the item when the destination or one of its parents is the item's target, then closes the open drawer.
  public static boolean selectItemAndClose(MaterialDrawerSliderView materialDrawerSliderView, AccountConfiguration accountConfiguration, BackStackEntry backStackEntry, NavigationDrawerItem<?> item) {
    int targetId = item.resId;
    // If the item's id is an action, the action's destination becomes the target. If that
    // destination is 0, the popUpTo id is used instead. Example: action 5 with destination 12
    // selects the item on entry 12 or any entry with 12 as a parent.
    NavigationAction action = accountConfiguration.getGraph().getAction(targetId);
    if (action != null) {
      NavigationOptions navOptions = action.navOptions;
      int destinationId = action.destinationId;
      if (destinationId != 0) {
        targetId = destinationId;
      } else if (navOptions != null) {
        targetId = navOptions.popUpToId;
      }
    }
    int currentId;
    // Walks from the current entry up through its parents. currentId keeps the last id checked, so
    // the test after the loop tells whether a match was found.
    do {
      currentId = backStackEntry.id;
      if (currentId == targetId) {
        break;
      }
      backStackEntry = backStackEntry.parent;
    } while (backStackEntry != null);
    // No entry in the chain matched. Nothing is selected, and false lets the caller try the next
    // item.
    if (currentId != targetId) {
      return false;
    }
    materialDrawerSliderView.P.m();
    materialDrawerSliderView.h(item.getIdentifier(), false);
    Preconditions.setSelectionAtPosition(materialDrawerSliderView, o2_2.H(materialDrawerSliderView, item), Boolean.FALSE);
    DrawerLayout drawerLayout = materialDrawerSliderView.getDrawerLayout();
    // The close is skipped when there is no DrawerLayout or the drawer view is not found or not
    // open.
    if (drawerLayout != null) {
      View drawerView = drawerLayout.d(8388611);
      if ((drawerView != null ? DrawerLayout.k(drawerView) : false)) {
        drawerLayout.b(materialDrawerSliderView);
      }
    }
    // true tells anyMatch callers to stop searching.
    return true;
  }

  // Selects the item when the destination or one of its parents is the item's target.
  public static boolean selectItem(MaterialDrawerSliderView materialDrawerSliderView, AccountConfiguration accountConfiguration, BackStackEntry backStackEntry, NavigationDrawerItem<?> item) {
    int targetId = item.resId;
    NavigationAction action = accountConfiguration.getGraph().getAction(targetId);
    if (action != null) {
      NavigationOptions navOptions = action.navOptions;
      int destinationId = action.destinationId;
      if (destinationId != 0) {
        targetId = destinationId;
      } else if (navOptions != null) {
        targetId = navOptions.popUpToId;
      }
    }
    int currentId;
    do {
      currentId = backStackEntry.id;
      if (currentId == targetId) {
        break;
      }
      backStackEntry = backStackEntry.parent;
    } while (backStackEntry != null);
    // No entry in the chain matched. Nothing is selected, and false lets the caller try the next
    // item.
    if (currentId != targetId) {
      return false;
    }
    materialDrawerSliderView.P.m();
    materialDrawerSliderView.h(item.getIdentifier(), false);
    Preconditions.setSelectionAtPosition(materialDrawerSliderView, o2_2.H(materialDrawerSliderView, item), Boolean.FALSE);
    return true;
  }
}
