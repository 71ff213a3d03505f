/*
 * Connects layout/item_selbe_lio, a card with a name and an address text, to typed fields. inflate
 * creates the card and passes it to bind, which finds both texts by id or throws naming the
 * missing one; the constructor just stores its arguments.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/item_selbe_lio: the root and the views the screen reads, looked up by id.
 */
public final class ItemSelbeLioBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewAddress;

  /**
   * Address comes before name here, matching the lookup order in bind, while the fields list name
   * first.
   */
  public ItemSelbeLioBinding(@NonNull MaterialCardView rootView, @NonNull TextView textViewAddress, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.textViewName = textViewName;
    this.textViewAddress = textViewAddress;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelbeLioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelbeLioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemSelbeLioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; with attachToParent true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_selbe_lio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelbeLioBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // id is set before each lookup, so the break leaves it naming the view that was not found; the
    // address is checked first.
    missingId: {
      id = R.id.text_view_address;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a MaterialCardView.
      return new ItemSelbeLioBinding((MaterialCardView) rootView, textViewAddress, textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
