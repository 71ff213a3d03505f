/*
 * Holds layout group_order: a LinearLayout root with the text views group_order_text and
 * text_view_is_main_order and the LinearLayout icons_lay. Every inflate overload ends in the
 * three-argument one, which inflates the layout and passes its root to bind. bind finds each child
 * by id in a fixed order and returns the binding, or throws naming the first id it cannot find.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/group_order: the root and the views the screen reads, looked up by id.
 */
public final class GroupOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, since the constructor assigns both from one argument, so either name
   * reaches the root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView groupOrderText;

  @NonNull
  public final LinearLayout iconsLay;

  @NonNull
  public final TextView textViewIsMainOrder;

  public GroupOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView groupOrderText, @NonNull LinearLayout iconsLay, @NonNull TextView textViewIsMainOrder) {
    this.rootView = rootView;
    this.root = rootView;
    this.groupOrderText = groupOrderText;
    this.iconsLay = iconsLay;
    this.textViewIsMainOrder = textViewIsMainOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  /**
   * The layout is inflated with attachToRoot false and added by hand, so the layout's own root is
   * what reaches bind. A non-null parent still supplies the root's layout params. attachToParent
   * true with a null parent throws at addView.
   */
  @NonNull
  public static GroupOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupOrderBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it looked for, so
    // the code after the block names that view. A full set of lookups returns from inside the
    // block and never reaches the throw.
    missingId: {
      id = R.id.group_order_text;
      TextView groupOrderText = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderText == null) {
        break missingId;
      }

      id = R.id.icons_lay;
      LinearLayout iconsLay = ViewBindings.findChildViewById(rootView, id);
      if (iconsLay == null) {
        break missingId;
      }

      id = R.id.text_view_is_main_order;
      TextView textViewIsMainOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewIsMainOrder == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new GroupOrderBinding((LinearLayout) rootView, groupOrderText, iconsLay, textViewIsMainOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
