/*
 * Consumer form of the drawer selection helpers, for streams whose per-item result is not needed,
 * such as the sticky items in DrawerDestinationListener, which uses type 1. Each accepted element
 * must be a NavigationDrawerItem. The boolean returned by DrawerSelectionUtils is discarded, so
 * every element is processed.
 */
package app.drawer;

import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import drawerkit.NavigationDrawerItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.util.function.Consumer;

public final class DrawerSelectionConsumer implements Consumer {
  // Selects the variant: 0 only selects the item, other values also close the drawer.
  public final int type;
  public final MaterialDrawerSliderView sliderView;
  public final NavController configuration;
  public final NavDestination destination;

  @Override // java.util.function.Consumer
  public final void accept(Object obj) {
    switch (this.type) {
      case 0:
        DrawerSelectionUtils.selectItem(this.sliderView, this.configuration, this.destination, (NavigationDrawerItem) obj);
        return;
      default:
        DrawerSelectionUtils.selectItemAndClose(this.sliderView, this.configuration, this.destination, (NavigationDrawerItem) obj);
        return;
    }
  }

  /**
   * Slider, controller and destination are captured once, so an instance belongs to a single
   * destination change.
   */
  public DrawerSelectionConsumer(MaterialDrawerSliderView materialDrawerSliderView, NavController accountConfiguration, NavDestination backStackEntry, int i) {
    this.type = i;
    this.sliderView = materialDrawerSliderView;
    this.configuration = accountConfiguration;
    this.destination = backStackEntry;
  }
}
