/*
 * Holds the card root of layout/dialog_homepage_loading with the two views passed to it, and finds
 * three more by id itself. Nothing here inflates or binds, so the caller must construct it from an
 * already inflated card.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.valrerio.otter_merchant.R;
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsv2.view.PelteDorHeaderView;
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsv2.view.feeds.PelteDorView;

/**
 * View binding of layout/dialog_homepage_loading: the root and the views the screen reads, looked up by id.
 */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final ConstraintLayout viewContainer;

  @NonNull
  public final PelteDorHeaderView headerView;

  @NonNull
  public final PelteDorView feedsView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /** Which of the layouts that share this binding was bound. */
  public final int kind;

  /**
   * lottieAnimation and viewContainer come from the caller, while the header, feed and bottom
   * navigation views are searched under the card with findViewById once, at construction, so views
   * added later are not picked up.
   */
  public HeaderBinding(@NonNull MaterialCardView rootView, @NonNull LottieAnimationView lottieAnimation, @NonNull ConstraintLayout viewContainer, int kind) {
    this.rootView = rootView;
    this.lottieAnimation = lottieAnimation;
    this.viewContainer = viewContainer;
    this.headerView = rootView.findViewById(R.id.header_view);
    this.feedsView = rootView.findViewById(R.id.feeds_view);
    this.bottomNavigationView = rootView.findViewById(R.id.bottom_navigation_view);
    // Stored as given; no value is checked here.
    this.kind = kind;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

}
