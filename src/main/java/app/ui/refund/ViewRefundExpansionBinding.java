/*
 * Binds the refund expansion view: a ConstraintLayout root with a container, a divider, an arrow
 * image, a list item layout and two texts. Inflating goes through the three-argument inflate into
 * bind. bind looks up the six children by id in alphabetical order and throws a
 * NullPointerException naming the first one it cannot find. root is only another name for
 * rootView.
 */
package app.ui.refund;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/view_refund_expansion: the root and the views the screen reads, looked up by id.
 */
public final class ViewRefundExpansionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider1;

  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final TextView textViewProcess;

  @NonNull
  public final TextView textViewRefund;

  @NonNull
  public final ImageView imageViewArrow;

  /**
   * Parameter order follows bind's alphabetical lookups, not the field order. For example,
   * imageViewArrow is the fourth parameter but the last field.
   */
  public ViewRefundExpansionBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container, @NonNull View divider1, @NonNull ImageView imageViewArrow, @NonNull LinearLayout listItem, @NonNull TextView textViewProcess, @NonNull TextView textViewRefund) {
    this.rootView = rootView;
    this.root = rootView;
    this.container = container;
    this.divider1 = divider1;
    this.listItem = listItem;
    this.textViewProcess = textViewProcess;
    this.textViewRefund = textViewRefund;
    this.imageViewArrow = imageViewArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefundExpansionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefundExpansionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ViewRefundExpansionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added by addView only when asked, so bind gets the
    // layout root. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.view_refund_expansion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefundExpansionBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // Each null result leaves the block with id set to the id just tried. For example, if
    // container and divider1 are found but image_view_arrow is not, the message names
    // image_view_arrow and the last three ids are never looked up.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider1;
      // divider1 is taken as a plain View, so a view of any type with this id passes.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.image_view_arrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.list_item;
      LinearLayout listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.text_view_process;
      TextView textViewProcess = ViewBindings.findChildViewById(rootView, id);
      if (textViewProcess == null) {
        break missingId;
      }

      id = R.id.text_view_refund;
      TextView textViewRefund = ViewBindings.findChildViewById(rootView, id);
      if (textViewRefund == null) {
        break missingId;
      }

      return new ViewRefundExpansionBinding((ConstraintLayout) rootView, container, divider1, imageViewArrow, listItem, textViewProcess, textViewRefund);
    }
    // getResourceName expands id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
