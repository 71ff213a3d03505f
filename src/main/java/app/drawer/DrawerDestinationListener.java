package app.drawer;

import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import app.print.cloud.ProtoMapper;

import navigation.AccountConfiguration;
import navigation.BackStackEntry;

import java.lang.ref.WeakReference;

/**
 * Keeps the drawer's selection in step with navigation. The slider is held weakly so that a
 * registered listener does not keep the view alive.
 */
public final class DrawerDestinationListener implements AccountConfiguration.OnDestinationChangedListener {
  public final WeakReference<MaterialDrawerSliderView> sliderViewRef;
  public final AccountConfiguration configuration;

  @Override // navigation.AccountConfiguration.OnDestinationChangedListener
  public final void onDestinationChanged(AccountConfiguration accountConfiguration, BackStackEntry backStackEntry) {
    MaterialDrawerSliderView materialDrawerSliderView = this.sliderViewRef.get();
    if (materialDrawerSliderView == null) {
      // The slider view is gone, so stop listening.
      AccountConfiguration accountConfiguration2 = this.configuration;
      accountConfiguration2.getClass();
      accountConfiguration2.destinationListeners.remove(this);
      return;
    }
    // Main items first, then footer items; sticky items are updated only when neither matched.
    if (androidx.appcompat.widget.d_2.h(3, materialDrawerSliderView.getItemAdapter().m().stream()).map(new ProtoMapper(15)).anyMatch(new DrawerSelectionPredicate(materialDrawerSliderView, accountConfiguration, backStackEntry, 2))) {
      // anyMatch stops at the first selected main item, so later main items and the footer are not
      // checked.
      return;
    }
    if (androidx.appcompat.widget.d_2.h(4, materialDrawerSliderView.getFooterAdapter().m().stream()).map(new ProtoMapper(16)).anyMatch(new DrawerSelectionPredicate(materialDrawerSliderView, accountConfiguration, backStackEntry, 3))) {
      // A footer match likewise skips the sticky items.
      return;
    }
    // Every matching sticky item is selected and the drawer closed. There is no early stop here.
    androidx.appcompat.widget.d_2.h(5, materialDrawerSliderView.getStickyDrawerItems().stream()).map(new ProtoMapper(17)).forEach(new DrawerSelectionConsumer(materialDrawerSliderView, accountConfiguration, backStackEntry, 1));
  }

  public DrawerDestinationListener(WeakReference<MaterialDrawerSliderView> weakReference, AccountConfiguration accountConfiguration) {
    this.sliderViewRef = weakReference;
    this.configuration = accountConfiguration;
  }
}
