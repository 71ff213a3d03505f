/*
 * Inflates or binds the printer connection type item, an image and a label inside a LinearLayout.
 * The inflate overloads all lead to the three-argument form, which inflates the layout and hands
 * its root to bind; bind finds each child by id and either builds the binding or throws naming the
 * first absent view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/item_printer_connection_type: the root and the views the screen reads, looked up by id.
 */
public final class ItemPrinterConnectionTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageConnectionType;

  @NonNull
  public final TextView textConnectionType;

  public ItemPrinterConnectionTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageConnectionType, @NonNull TextView textConnectionType) {
    this.rootView = rootView;
    this.imageConnectionType = imageConnectionType;
    this.textConnectionType = textConnectionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrinterConnectionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrinterConnectionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemPrinterConnectionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached and adding the view afterwards keeps the return value the item's root,
    // since inflate with attach true would return the parent instead; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_printer_connection_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrinterConnectionTypeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call while id still
    // holds the id being sought, so the message names that view; if text_connection_type is
    // absent, id equals R.id.text_connection_type when the break happens.
    missingId: {
      id = R.id.image_connection_type;
      ImageView imageConnectionType = ViewBindings.findChildViewById(rootView, id);
      if (imageConnectionType == null) {
        break missingId;
      }

      id = R.id.text_connection_type;
      TextView textConnectionType = ViewBindings.findChildViewById(rootView, id);
      if (textConnectionType == null) {
        break missingId;
      }

      return new ItemPrinterConnectionTypeBinding((LinearLayout) rootView, imageConnectionType, textConnectionType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
