/*
 * Holds the developer options screen's drawer layout root together with its drawer slider and its
 * fragment container. Callers build it from views already found, and getRoot hands back the drawer
 * layout.
 */
package binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

/**
 * View binding of layout/screen_developer_options: the root and the views the screen reads, looked up by id.
 */
public final class CookieJar implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final MaterialDrawerSliderView menuSlider;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Stores the three references as given; nothing here looks views up or checks them.
   */
  public CookieJar(@NonNull DrawerLayout rootView, @NonNull MaterialDrawerSliderView menuSlider, @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.menuSlider = menuSlider;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

}
