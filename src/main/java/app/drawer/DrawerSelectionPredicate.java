/*
 * Predicate form of the drawer selection helpers. test runs selectItem or selectItemAndClose on
 * one NavigationDrawerItem and returns whether that item's target matched the destination. Since
 * true comes back only after the selection has been applied, anyMatch in DrawerDestinationListener
 * selects the first matching item and stops. That listener uses types 2 and 3, so a match also
 * closes an open drawer.
 */
package app.drawer;

import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import drawerkit.NavigationDrawerItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.util.function.Predicate;

public final class DrawerSelectionPredicate implements Predicate {
  // Selects the variant: 0 and 1 only select the item, other values also close the drawer.
  public final int type;
  public final MaterialDrawerSliderView sliderView;
  public final NavController configuration;
  public final NavDestination destination;

  @Override // java.util.function.Predicate
  public final boolean test(Object obj) {
    int i = this.type;
    DrawerSelectionPredicate drawerSelectionPredicate = this;
    // Each element must be a NavigationDrawerItem; DrawerDestinationListener filters its streams
    // with an instanceof check before this cast runs.
    NavigationDrawerItem<?> item = (NavigationDrawerItem) obj;
    switch (i) {
      case 0:
        return DrawerSelectionUtils.selectItem(drawerSelectionPredicate.sliderView, drawerSelectionPredicate.configuration, drawerSelectionPredicate.destination, item);
      case 1:
        return DrawerSelectionUtils.selectItem(drawerSelectionPredicate.sliderView, drawerSelectionPredicate.configuration, drawerSelectionPredicate.destination, item);
      case 2:
        return DrawerSelectionUtils.selectItemAndClose(drawerSelectionPredicate.sliderView, drawerSelectionPredicate.configuration, drawerSelectionPredicate.destination, item);
      default:
        return DrawerSelectionUtils.selectItemAndClose(drawerSelectionPredicate.sliderView, drawerSelectionPredicate.configuration, drawerSelectionPredicate.destination, item);
    }
  }

  public DrawerSelectionPredicate(MaterialDrawerSliderView materialDrawerSliderView, NavController accountConfiguration, NavDestination backStackEntry, int i) {
    this.type = i;
    this.sliderView = materialDrawerSliderView;
    this.configuration = accountConfiguration;
    this.destination = backStackEntry;
  }
}
