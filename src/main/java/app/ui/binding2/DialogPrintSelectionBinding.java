/*
 * Binds the print selection dialog layout. Its bound views are a close ImageView and two TextViews
 * with the print_label and print_ticket ids. inflate builds the layout without attaching it, adds
 * it to the parent only on request, then passes the root to bind. bind looks up the close icon,
 * then the label text, then the ticket text, and builds the binding only if all three are found.
 * The root is held in both rootView and root, which are one object under two names.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/dialog_print_selection: the root and the views the screen reads, looked up by id.
 */
public final class DialogPrintSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textViewPrintLabel;

  @NonNull
  public final TextView textViewPrintTicket;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * The close icon comes first, matching the lookup order in bind, even though its field is
   * declared last.
   */
  public DialogPrintSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewClose, @NonNull TextView textViewPrintLabel, @NonNull TextView textViewPrintTicket) {
    this.rootView = rootView;
    // root is the same ConstraintLayout as rootView; neither name refers to a separate container.
    this.root = rootView;
    this.textViewPrintLabel = textViewPrintLabel;
    this.textViewPrintTicket = textViewPrintTicket;
    this.imageViewClose = imageViewClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrintSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching. The caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogPrintSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without the inflater
    // adding the view. The addView below is then the only place the root is attached.
    View root = inflater.inflate(R.layout.dialog_print_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintSelectionBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view that failed. For
    // example, if the close icon and the label exist and text_view_print_ticket does not, that id
    // ends up in the message.
    missingId: {
      id = R.id.image_view_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.text_view_print_label;
      TextView textViewPrintLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrintLabel == null) {
        break missingId;
      }

      id = R.id.text_view_print_ticket;
      TextView textViewPrintTicket = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrintTicket == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast assumes the layout's root element
      // is a ConstraintLayout.
      return new DialogPrintSelectionBinding((ConstraintLayout) rootView, imageViewClose, textViewPrintLabel, textViewPrintTicket);
    }
    // Converts the failing id to its resource name so the NullPointerException message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
