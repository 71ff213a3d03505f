/*
 * Wraps a layout whose root is a single TextView. inflate builds the view and passes it to bind,
 * which only casts the root and does no child lookups, so bind never throws the missing-view
 * exception.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valrerio.otter_merchant.R;

/**
 * View binding of item_add_store_link: one text row.
 */
public final class ItemAddStoreLinkBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemAddStoreLinkBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddStoreLinkBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the addView call below decides attachment; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_store_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddStoreLinkBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the inflated root is any view other than a TextView.
    return new ItemAddStoreLinkBinding((TextView) rootView);
  }
}
