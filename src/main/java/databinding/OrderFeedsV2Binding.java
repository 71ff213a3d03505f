/*
 * Binds the version-two order feed screen: a header view, the feed view and a bottom navigation
 * bar inside a ConstraintLayout root. The inflate overloads all lead to one that inflates the
 * layout unattached, adds it to parent if asked, and calls bind. bind finds each required child by
 * id in a fixed order, stops at the first one missing, and throws with that view's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valrerio.otter_merchant.R;
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsv2.view.PelteDorHeaderView;
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsv2.view.feeds.PelteDorView;

/**
 * View binding of layout/fragment_order_feeds_v2: the header, the order feed and the bottom tabs.
 */
public final class OrderFeedsV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PelteDorHeaderView headerView;

  @NonNull
  public final PelteDorView feedsView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  public OrderFeedsV2Binding(@NonNull ConstraintLayout rootView, @NonNull PelteDorHeaderView headerView,
      @NonNull PelteDorView feedsView, @NonNull BottomNavigationView bottomNavigationView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.feedsView = feedsView;
    this.bottomNavigationView = bottomNavigationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container.
   */
  @NonNull
  public static OrderFeedsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFeedsV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OrderFeedsV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_feeds_v2, parent, false);
    if (attachToParent) {
      // parent is used only when attachToParent is true. The root is added after inflation, so the
      // inflated root is the view returned and bound either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFeedsV2Binding bind(@NonNull View rootView) {
    // The lookup order is header, feed, bottom navigation. id is updated before each lookup, so
    // the error below names the first view not found.
    int id = R.id.header_view;
    PelteDorHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
    if (headerView != null) {
      id = R.id.feeds_view;
      PelteDorView feedsView = ViewBindings.findChildViewById(rootView, id);
      if (feedsView != null) {
        id = R.id.bottom_navigation_view;
        BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
        if (bottomNavigationView != null) {
          // The cast assumes the layout root is a ConstraintLayout. It runs only after all three
          // children were found.
          return new OrderFeedsV2Binding((ConstraintLayout) rootView, headerView, feedsView, bottomNavigationView);
        }
      }
    }
    // Reached when any lookup yields null, with id still set to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
