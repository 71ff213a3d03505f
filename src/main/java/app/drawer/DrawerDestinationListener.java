/*
 * Keeps the drawer's highlighted row in step with navigation. On each destination change it looks
 * for the NavigationDrawerItem whose target contains the new destination: first among main items,
 * then footer items, then sticky items. It selects that item through
 * DrawerSelectionUtils.selectItemAndClose. It holds the slider only weakly and unregisters itself
 * from the NavController once the slider is gone.
 */
package app.drawer;

import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import app.print.cloud.ProtoMapper;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.lang.ref.WeakReference;
import drawerkit.NavigationDrawerItem;

public final class DrawerDestinationListener implements NavController.OnDestinationChangedListener {
  /**
   * Weak so that this listener, which the NavController holds on to, does not keep the slider view
   * alive.
   */
  public final WeakReference<MaterialDrawerSliderView> sliderViewRef;
  /**
   * Kept so the listener can remove itself from this controller when the slider has been released.
   */
  public final NavController configuration;

  @Override // navigation.AccountConfiguration.OnDestinationChangedListener
  public final void onDestinationChanged(NavController accountConfiguration, NavDestination backStackEntry, android.os.Bundle arguments) {
    MaterialDrawerSliderView materialDrawerSliderView = this.sliderViewRef.get();
    if (materialDrawerSliderView == null) {
      // The slider view is gone, so stop listening.
      NavController accountConfiguration2 = this.configuration;
      accountConfiguration2.getClass();
      accountConfiguration2.removeOnDestinationChangedListener(this);
      return;
    }
    // Main items first, then footer items; sticky items are updated only when neither matched.
    if (materialDrawerSliderView.getItemAdapter().getAdapterItems().stream().filter(item -> item instanceof NavigationDrawerItem).map(new ProtoMapper(15)).anyMatch(new DrawerSelectionPredicate(materialDrawerSliderView, accountConfiguration, backStackEntry, 2))) {
      return;
    }
    if (materialDrawerSliderView.getFooterAdapter().getAdapterItems().stream().filter(item -> item instanceof NavigationDrawerItem).map(new ProtoMapper(16)).anyMatch(new DrawerSelectionPredicate(materialDrawerSliderView, accountConfiguration, backStackEntry, 3))) {
      return;
    }
    // forEach does not stop early: each matching sticky item is selected in turn, and since every
    // selection first deselects everything, the last match stays selected.
    materialDrawerSliderView.getStickyDrawerItems().stream().filter(item -> item instanceof NavigationDrawerItem).map(new ProtoMapper(17)).forEach(new DrawerSelectionConsumer(materialDrawerSliderView, accountConfiguration, backStackEntry, 1));
  }

  public DrawerDestinationListener(WeakReference<MaterialDrawerSliderView> weakReference, NavController accountConfiguration) {
    this.sliderViewRef = weakReference;
    this.configuration = accountConfiguration;
  }
}
