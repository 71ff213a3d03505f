/*
 * Binds fragment_printer_pair_entrance: its root ConstraintLayout plus the views with ids data and
 * entrance. inflate inflates the layout unattached, adds it to the parent on request and hands it
 * to bind. bind finds both child views and builds the binding, or throws naming the first view it
 * could not find.
 */
package printerbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/fragment_printer_pair_entrance: the root and the views the screen reads, looked up by id.
 */
public final class PrinterEntranceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View data;

  @NonNull
  public final View entrance;

  public PrinterEntranceBinding(@NonNull ConstraintLayout rootView, @NonNull View data, @NonNull View entrance) {
    this.rootView = rootView;
    this.root = rootView;
    this.data = data;
    this.entrance = entrance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrinterEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrinterEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static PrinterEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_printer_pair_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrinterEntranceBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id on the view
    // that was missing. data is checked first, so it is the one named when both are absent.
    missingId: {
      id = R.id.data;
      View data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.entrance;
      View entrance = ViewBindings.findChildViewById(rootView, id);
      if (entrance == null) {
        break missingId;
      }

      return new PrinterEntranceBinding((ConstraintLayout) rootView, data, entrance);
    }
    // getResourceName turns the id into its full package:type/entry name for the message, so a
    // missing entrance view reports the entrance id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
