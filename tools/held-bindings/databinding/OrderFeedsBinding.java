/*
 * Inflates fragment_order_feeds_home and wraps it in a binding that holds its root, an ad banner
 * and a bottom navigation bar. All three inflate overloads lead to the three-argument form, which
 * inflates the layout, optionally attaches it, and passes the root to bind. bind finds both
 * required views by id under the root and either builds the binding or throws, naming the first id
 * it could not find.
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
import com.zaldavan.internal.android.cn.ads.sdk.view.AdBannerView;

/**
 * View binding of layout/fragment_order_feeds_home: the root and the views the screen reads, looked up by id.
 */
public final class OrderFeedsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AdBannerView adContainer;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  public OrderFeedsBinding(@NonNull ConstraintLayout rootView, @NonNull AdBannerView adContainer, @NonNull BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot apply the root's layout_* attributes, so the root gets no
   * layout params until something adds it to a parent.
   */
  @NonNull
  public static OrderFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  /**
   * Inflates against parent so the root gets layout params from it, but never attaches there.
   * addView does the attaching afterwards when asked, so a true flag with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static OrderFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_feeds_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so the root is already in the parent when the lookups run.
    return bind(root);
  }

  /**
   * Views are looked up in a fixed order, ad_container then bottom_navigation, and the first miss
   * breaks out of the labelled block. If both are missing, the message names only ad_container.
   */
  @NonNull
  public static OrderFeedsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    missingId: {
      id = R.id.ad_container;
      AdBannerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Another root type throws ClassCastException here, but
      // only after both child lookups have succeeded.
      return new OrderFeedsBinding((ConstraintLayout) rootView, adContainer, bottomNavigation);
    }
    // getResourceName turns the numeric id into its package:id/name form, so a missing bottom
    // navigation reads "Missing required view with ID: <package>:id/bottom_navigation".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
