/*
 * Binds the views of the order-feed layout. The inflate overloads inflate the layout without
 * attaching it, add it to the parent only when asked, and pass the root to bind. bind finds the
 * order list and then the swipe-refresh view by id and builds the binding from them. The root
 * ConstraintLayout is exposed as rootView, root and container, and all three hold the same object.
 * If a child is missing, bind throws a NullPointerException that names the missing id, so it never
 * returns a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/fragment_order_feeds_v1: the root and the views the screen reads, looked up by id.
 */
public final class ToastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The root is stored three times, so code that uses rootView, root or container reaches the same
   * layout. The two child views are kept as they are passed in.
   */
  public ToastBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView orderList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.root = rootView;
    this.orderList = orderList;
    this.swipeRefresh = swipeRefresh;
    this.container = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach, so the root is added to the parent at most once, by
    // the explicit addView below. bind runs in both cases.
    View root = inflater.inflate(R.layout.fragment_order_feeds_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // Each lookup sets id before it searches, so when a check breaks out of the labelled block, id
    // still holds the view that was not found. For example, if order_list is found and
    // swipe_refresh is not, the message names swipe_refresh.
    missingId: {
      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires that the bound layout's root is a ConstraintLayout. Any other root type
      // fails here with a ClassCastException.
      return new ToastBinding((ConstraintLayout) rootView, orderList, swipeRefresh);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
