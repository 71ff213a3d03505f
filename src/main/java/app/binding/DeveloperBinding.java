/*
 * Holds the three views of the developer options screen: its drawer layout root, the drawer slider
 * and the fragment host. The constructor stores them and makes container a second name for the
 * slider, and getRoot returns the drawer layout.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

/**
 * View binding of layout/screen_developer_options: the root and the views the screen reads, looked up by id.
 */
public final class DeveloperBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final MaterialDrawerSliderView drawerView;

  @NonNull
  public final FragmentContainerView navHost;

  /**
   * Despite the name, this is not the fragment host; it is the drawer slider, the same object as
   * drawerView.
   */
  @NonNull
  public final MaterialDrawerSliderView container;

  public DeveloperBinding(@NonNull DrawerLayout rootView, @NonNull MaterialDrawerSliderView drawerView, @NonNull FragmentContainerView navHost) {
    this.rootView = rootView;
    this.drawerView = drawerView;
    this.navHost = navHost;
    this.container = this.drawerView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

}
