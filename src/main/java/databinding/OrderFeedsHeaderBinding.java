/*
 * Binds the order feed header, whose layout is a merge layout: its views go straight into a parent
 * ViewGroup instead of under a root of their own. inflate adds them to the given parent, and then
 * bind looks up the support icon, the feed selection label and the current store label inside that
 * parent. The parent itself becomes rootView, so getRoot returns the host view, not a layout this
 * file inflated as its own root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/view_order_feeds_header (a merge layout inflated into the order feed
 * header view): feed type, current store, support button.
 */
public final class OrderFeedsHeaderBinding implements ViewBinding {
  /**
   * The host ViewGroup the merged children were added to, not an inflated root.
   */
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final ImageView imageViewSupport;

  @NonNull
  public final TextView textViewPelteDorSelection;

  @NonNull
  public final TextView textViewCurrentStore;

  public OrderFeedsHeaderBinding(@NonNull ViewGroup rootView, @NonNull ImageView imageViewSupport,
      @NonNull TextView textViewPelteDorSelection, @NonNull TextView textViewCurrentStore) {
    this.rootView = rootView;
    this.imageViewSupport = imageViewSupport;
    this.textViewPelteDorSelection = textViewPelteDorSelection;
    this.textViewCurrentStore = textViewCurrentStore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates the merge layout into parent (its children join parent). */
  @NonNull
  public static OrderFeedsHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This two-argument inflate attaches the inflated children to parent and offers no
    // attachToParent choice, because a merge layout can only be inflated into a parent.
    inflater.inflate(R.layout.view_order_feeds_header, parent);
    return bind(parent);
  }

  @NonNull
  public static OrderFeedsHeaderBinding bind(@NonNull ViewGroup rootView) {
    // id always holds the id being looked up, so when a lookup fails the code below names that id.
    // For example, if the support icon is found but the selection label is not, id is
    // text_view_order_feeds_selection.
    int id = R.id.image_view_support;
    ImageView imageViewSupport = ViewBindings.findChildViewById(rootView, id);
    if (imageViewSupport != null) {
      id = R.id.text_view_order_feeds_selection;
      TextView selection = ViewBindings.findChildViewById(rootView, id);
      if (selection != null) {
        id = R.id.text_view_current_store;
        TextView currentStore = ViewBindings.findChildViewById(rootView, id);
        if (currentStore != null) {
          return new OrderFeedsHeaderBinding(rootView, imageViewSupport, selection, currentStore);
        }
      }
    }
    // Reached only when one of the three lookups returned null. getResourceName turns the int id
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
