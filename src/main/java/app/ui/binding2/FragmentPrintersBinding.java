/*
 * Bundles the printers screen's root, its bottom navigation, its scroll view and five nested
 * bindings for included sections, all final and set once by the constructor. The nested bindings
 * give typed access to the views inside each included section. For example, the error section
 * reuses GenericErrorBinding, so its retry buttons and description are reached through
 * includeErrorLoadingPrinters.
 */
package app.ui.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import app.ui.printers.LoadingPrintersBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of layout/fragment_printers: the root and the views the screen reads, looked up by id.
 */
public final class FragmentPrintersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final InfoBinding headerSection;

  @NonNull
  public final IncludeEmptyPrintersBinding includeEmptyPrinters;

  /**
   * Because this is a GenericErrorBinding, it carries that class's aliases as well: retryButton,
   * buttonRetryPrinterLoad and buttonRetry are all one Button.
   */
  @NonNull
  public final GenericErrorBinding includeErrorLoadingPrinters;

  @NonNull
  public final LoadingPrintersBinding includeLayoutLoadingPrinters;

  @NonNull
  public final OrderFeedFooterBinding printerSection;

  @NonNull
  public final NestedScrollView scrollViewPrinters;

  /**
   * Takes bindings that are already built, so each included section must be bound before this
   * constructor runs.
   */
  public FragmentPrintersBinding(@NonNull ConstraintLayout rootView, @NonNull BottomNavigationView bottomNavigation, @NonNull InfoBinding headerSection, @NonNull IncludeEmptyPrintersBinding includeEmptyPrinters, @NonNull GenericErrorBinding includeErrorLoadingPrinters, @NonNull LoadingPrintersBinding includeLayoutLoadingPrinters, @NonNull OrderFeedFooterBinding printerSection, @NonNull NestedScrollView scrollViewPrinters) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.headerSection = headerSection;
    this.includeEmptyPrinters = includeEmptyPrinters;
    this.includeErrorLoadingPrinters = includeErrorLoadingPrinters;
    this.includeLayoutLoadingPrinters = includeLayoutLoadingPrinters;
    this.printerSection = printerSection;
    this.scrollViewPrinters = scrollViewPrinters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
