/*
 * Holds the sixteen parts of the second printer home screen as a binding for a caller that has
 * already found them, since nothing here inflates a layout or looks views up. Fourteen of them are
 * views, including a ViewPager2 with a TabLayout page indicator and an upsell ad banner. The other
 * two are bindings of included layouts for the error and loading states. getRoot returns the root
 * layout passed in.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.binding2.GenericErrorBinding;
import app.ui.printers.LoadingPrintersBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.zaldavan.internal.android.cn.ads.sdk.view.AdBannerView;

/**
 * View binding of layout/screen_printer_home_v2: the root and the views the screen reads, looked up by id.
 */
public final class ScreenPrinterHomeV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Typed as a TextView, not a Button as in ScreenPrinterHomeBinding, so code shared between the
   * two screens can only rely on TextView behaviour for it.
   */
  @NonNull
  public final TextView buttonAddPrinter;

  @NonNull
  public final ImageButton imageButtonAddPrinter;

  @NonNull
  public final ImageButton imageButtonHelp;

  /**
   * Holds the included error layout's binding, not a view. Its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final GenericErrorBinding includeErrorLoadingPrinters;

  /**
   * The loading state is likewise a nested binding, here of LoadingPrintersBinding, a different
   * type from the first home screen's loading binding.
   */
  @NonNull
  public final LoadingPrintersBinding includeLayoutLoadingPrinters;

  @NonNull
  public final ConstraintLayout layoutEmptyPrinters;

  @NonNull
  public final ConstraintLayout layoutPrinters;

  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  /**
   * The constructor stores the tab indicator and the pager side by side, and nothing here links
   * them. Any syncing of tabs to pages has to be set up by the screen that uses them.
   */
  @NonNull
  public final TabLayout pageIndicator;

  @NonNull
  public final ViewPager2 printerViewPager;

  @NonNull
  public final ConstraintLayout printersBannerContainer;

  @NonNull
  public final ImageView storeLinkImageView;

  @NonNull
  public final TextView textStoreName;

  @NonNull
  public final AdBannerView upsellBanner;

  /**
   * Many parameters share a type (three ConstraintLayouts, two ImageButtons, two TextViews), so
   * arguments swapped among them compile without error. Callers must keep the declared order.
   */
  public ScreenPrinterHomeV2Binding(@NonNull ConstraintLayout rootView, @NonNull BottomNavigationView bottomNavigation, @NonNull TextView buttonAddPrinter, @NonNull ImageButton imageButtonAddPrinter, @NonNull ImageButton imageButtonHelp, @NonNull GenericErrorBinding includeErrorLoadingPrinters, @NonNull LoadingPrintersBinding includeLayoutLoadingPrinters, @NonNull ConstraintLayout layoutEmptyPrinters, @NonNull ConstraintLayout layoutPrinters, @NonNull LinearProgressIndicator loadingIndicator, @NonNull TabLayout pageIndicator, @NonNull ViewPager2 printerViewPager, @NonNull ConstraintLayout printersBannerContainer, @NonNull ImageView storeLinkImageView, @NonNull TextView textStoreName, @NonNull AdBannerView upsellBanner) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.buttonAddPrinter = buttonAddPrinter;
    this.imageButtonAddPrinter = imageButtonAddPrinter;
    this.imageButtonHelp = imageButtonHelp;
    this.includeErrorLoadingPrinters = includeErrorLoadingPrinters;
    this.includeLayoutLoadingPrinters = includeLayoutLoadingPrinters;
    this.layoutEmptyPrinters = layoutEmptyPrinters;
    this.layoutPrinters = layoutPrinters;
    this.loadingIndicator = loadingIndicator;
    this.pageIndicator = pageIndicator;
    this.printerViewPager = printerViewPager;
    this.printersBannerContainer = printersBannerContainer;
    this.storeLinkImageView = storeLinkImageView;
    this.textStoreName = textStoreName;
    this.upsellBanner = upsellBanner;
  }

  /**
   * Returns the rootView argument, the view the ViewBinding contract expects for attaching or
   * showing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
