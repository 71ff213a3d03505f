/*
 * Binds the service items layout: a LinearLayout root and an inner LinearLayout found by the id
 * linear_layout_service_items. The inflate overloads lead to one that inflates unattached,
 * attaches to parent if asked, and calls bind. bind throws with that id's resource name when the
 * inner layout is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/service_items: the root and the views the screen reads, looked up by id.
 */
public final class ServiceItemsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A child of rootView, not the same view, so views placed here sit one level below the root.
   */
  @NonNull
  public final LinearLayout linearLayoutServiceItems;

  public ServiceItemsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayoutServiceItems) {
    this.rootView = rootView;
    this.linearLayoutServiceItems = linearLayoutServiceItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ServiceItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not parent, is returned and passed to bind. It
    // is added to parent below only when requested.
    View root = inflater.inflate(R.layout.service_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // With only one lookup, id can only hold linear_layout_service_items when the break is taken.
    missingId: {
      id = R.id.linear_layout_service_items;
      LinearLayout linearLayoutServiceItems = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutServiceItems == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout. Any other type throws a
      // ClassCastException here.
      return new ServiceItemsBinding((LinearLayout) rootView, linearLayoutServiceItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
