/*
 * Holds the views of an order-feed screen exactly as handed to the constructor. Nine views are
 * passed in, and the other eleven fields are aliases that point at those same objects, so a change
 * made through one name shows under every name for that view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zaldavan.internal.android.cn.ads.sdk.view.AdBannerView;

/**
 * View binding of layout/fragment_order_feeds: the root and the views the screen reads, looked up by id.
 */
public final class ScopeHolder implements ViewBinding {
  /**
   * The layout's root. getRoot returns it, and orderOverviewLayout, rootLayout and context refer
   * to this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AdBannerView adBannerView;

  @NonNull
  public final ImageView adHeader;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final SwipeRefreshLayout contentScroller;

  @NonNull
  public final ImageView imageViewSupport;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView textViewCurrentStore;

  @NonNull
  public final TextView textViewPelteDorSelection;

  @NonNull
  public final ConstraintLayout orderOverviewLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout context;

  @NonNull
  public final AdBannerView adContainer;

  @NonNull
  public final TextView listTitle;

  /**
   * feedContainer and refreshLayout both refer to contentScroller, so a refresh listener or
   * refreshing flag set through any of the three affects one view.
   */
  @NonNull
  public final SwipeRefreshLayout feedContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final TextView facilityName;

  @NonNull
  public final TextView feedTypeLabel;

  @NonNull
  public final ImageView actionButton;

  /**
   * All twenty fields are final and set here. Replacing one of the nine given views later is not
   * possible, and the aliases can never differ from their source.
   */
  public ScopeHolder(@NonNull ConstraintLayout rootView, @NonNull AdBannerView adBannerView, @NonNull ImageView adHeader, @NonNull BottomNavigationView bottomNavigation, @NonNull SwipeRefreshLayout contentScroller, @NonNull ImageView imageViewSupport, @NonNull RecyclerView list, @NonNull TextView textViewCurrentStore, @NonNull TextView textViewPelteDorSelection) {
    this.rootView = rootView;
    this.adBannerView = adBannerView;
    this.adHeader = adHeader;
    this.bottomNavigation = bottomNavigation;
    this.contentScroller = contentScroller;
    this.imageViewSupport = imageViewSupport;
    this.list = list;
    this.textViewCurrentStore = textViewCurrentStore;
    this.textViewPelteDorSelection = textViewPelteDorSelection;
    this.orderOverviewLayout = rootView;
    this.rootLayout = rootView;
    this.context = rootView;
    this.adContainer = this.adBannerView;
    // listTitle and feedTypeLabel share textViewPelteDorSelection, so writing a title through one
    // replaces the label shown through the other.
    this.listTitle = this.textViewPelteDorSelection;
    this.feedContainer = this.contentScroller;
    this.refreshLayout = this.contentScroller;
    this.orderList = this.list;
    this.facilityName = this.textViewCurrentStore;
    this.feedTypeLabel = this.textViewPelteDorSelection;
    this.actionButton = this.imageViewSupport;
  }

  /**
   * Returns the same ConstraintLayout as rootLayout, orderOverviewLayout and context.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
