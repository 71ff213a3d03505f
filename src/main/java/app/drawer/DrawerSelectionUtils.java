/*
 * Two helpers that decide whether a navigation destination belongs to a drawer item and, if so,
 * make that item the only selected row. selectItemAndClose also closes the drawer when it is open.
 * Both return true only when the selection was applied, which lets stream callers stop at the
 * first hit.
 */
package app.drawer;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import drawerkit.NavigationDrawerItem;

import com.mikepenz.materialdrawer.util.MaterialDrawerSliderViewExtensionsKt;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavAction;
import androidx.navigation.NavOptions;

public final class DrawerSelectionUtils {
  // Selects the item when the destination or one of its parents is the item's target, then closes the open drawer.
  public static boolean selectItemAndClose(MaterialDrawerSliderView materialDrawerSliderView, NavController accountConfiguration, NavDestination backStackEntry, NavigationDrawerItem<?> item) {
    // The item's resId may name a graph action rather than a destination. A known action is
    // replaced by its destination id, or, when that is 0, by its options' popUpTo id; otherwise
    // resId is used as is. For example, an action with destination 0 and popUpTo P gives target P.
    int targetId = item.resId;
    NavAction action = accountConfiguration.getGraph().getAction(targetId);
    if (action != null) {
      NavOptions navOptions = action.getNavOptions();
      int destinationId = action.getDestinationId();
      if (destinationId != 0) {
        targetId = destinationId;
      } else if (navOptions != null) {
        targetId = navOptions.getPopUpToId();
      }
    }
    int currentId;
    // Walks from the destination up through its parent graphs, so an item that points at a nested
    // graph matches any screen inside it: with destination D in graph G and target G, D fails and
    // then G matches.
    do {
      currentId = backStackEntry.getId();
      if (currentId == targetId) {
        break;
      }
      backStackEntry = backStackEntry.getParent();
    } while (backStackEntry != null);
    // If the walk reached the root without a match, currentId still holds the last id checked, so
    // this comparison decides the result.
    if (currentId != targetId) {
      return false;
    }
    // Everything is deselected first so only this item stays highlighted; both selection calls
    // pass false so the item's click handling is not fired again.
    materialDrawerSliderView.selectExtension.deselect();
    materialDrawerSliderView.setSelection(item.getIdentifier(), false);
    materialDrawerSliderView.setSelectionAtPosition(MaterialDrawerSliderViewExtensionsKt.getPosition(materialDrawerSliderView, item), false);
    DrawerLayout drawerLayout = materialDrawerSliderView.getDrawerLayout();
    if (drawerLayout != null) {
      // closeDrawer runs only when the drawer reports itself open, so an already closed drawer is
      // left untouched.
      if (drawerLayout.isDrawerOpen(8388611)) {
        drawerLayout.closeDrawer(materialDrawerSliderView);
      }
    }
    return true;
  }

  // Selects the item when the destination or one of its parents is the item's target.
  public static boolean selectItem(MaterialDrawerSliderView materialDrawerSliderView, NavController accountConfiguration, NavDestination backStackEntry, NavigationDrawerItem<?> item) {
    // Same target resolution and parent walk as selectItemAndClose, without touching the drawer's
    // open state.
    int targetId = item.resId;
    NavAction action = accountConfiguration.getGraph().getAction(targetId);
    if (action != null) {
      NavOptions navOptions = action.getNavOptions();
      int destinationId = action.getDestinationId();
      if (destinationId != 0) {
        targetId = destinationId;
      } else if (navOptions != null) {
        targetId = navOptions.getPopUpToId();
      }
    }
    int currentId;
    do {
      currentId = backStackEntry.getId();
      if (currentId == targetId) {
        break;
      }
      backStackEntry = backStackEntry.getParent();
    } while (backStackEntry != null);
    if (currentId != targetId) {
      return false;
    }
    materialDrawerSliderView.selectExtension.deselect();
    materialDrawerSliderView.setSelection(item.getIdentifier(), false);
    materialDrawerSliderView.setSelectionAtPosition(MaterialDrawerSliderViewExtensionsKt.getPosition(materialDrawerSliderView, item), false);
    return true;
  }
}
