/*
 * Binds the payment history screen: a scrolling content area, an empty-state section and the order
 * list, under a ConstraintLayout root that is also exposed as root. The inflate overloads lead to
 * a single path that inflates unattached, adds to parent if asked, and then calls bind. bind looks
 * up content_scroller, no_order_section and payment_order_list in turn and throws naming the first
 * one that is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/fragment_payment_history: the root and the views the screen reads, looked up by id.
 */
public final class PaymentHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, assigned in the constructor.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Found by the id content_scroller. It is a separate view from recyclerView, which bind finds by
   * payment_order_list.
   */
  @NonNull
  public final NestedScrollView contentView;

  /**
   * Found by the id no_order_section.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  public PaymentHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView contentView, @NonNull LinearLayout emptyView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.root = rootView;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static PaymentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.fragment_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentHistoryBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // For example, a layout that has the scroller and the empty section but no list leaves id at
    // R.id.payment_order_list, and the throw below names that resource.
    missingId: {
      id = R.id.content_scroller;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.no_order_section;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.payment_order_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast happens only after all three children have been found.
      return new PaymentHistoryBinding((ConstraintLayout) rootView, contentView, emptyView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
