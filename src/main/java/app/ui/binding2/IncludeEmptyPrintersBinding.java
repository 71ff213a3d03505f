/*
 * Holds references into an inflated dialog_delete_store_comfirm tree across two view sets: the
 * accept and deny buttons, title and container, and the empty-printers barrier, add button, image,
 * layout and title. inflate builds the tree and hands it to bind, which requires only the first
 * set and passes it to the second constructor. Whichever constructor is used, the set it is not
 * given is found by id from the root, so those fields hold null where the tree lacks the id. root
 * and rootView are the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/dialog_delete_store_comfirm: the root and the views the screen reads, looked up by id.
 */
public final class IncludeEmptyPrintersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Barrier barrierBottomButton;

  @NonNull
  public final Button buttonAddPrinter;

  @NonNull
  public final ImageView imagePrinter;

  @NonNull
  public final ConstraintLayout layoutEmptyPrinters;

  @NonNull
  public final TextView textAddPrinterTitle;

  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final Button buttonDeny;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ConstraintLayout viewContainer;

  public IncludeEmptyPrintersBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierBottomButton, @NonNull Button buttonAddPrinter, @NonNull ImageView imagePrinter, @NonNull ConstraintLayout layoutEmptyPrinters, @NonNull TextView textAddPrinterTitle) {
    this.rootView = rootView;
    // root is the same object as rootView, which getRoot returns.
    this.root = rootView;
    this.barrierBottomButton = barrierBottomButton;
    this.buttonAddPrinter = buttonAddPrinter;
    this.imagePrinter = imagePrinter;
    this.layoutEmptyPrinters = layoutEmptyPrinters;
    this.textAddPrinterTitle = textAddPrinterTitle;
    // This constructor receives the empty-printers views as arguments and looks up the dialog's
    // accept, deny, title and container views by id.
    this.buttonAccept = rootView.findViewById(R.id.button_accept);
    this.buttonDeny = rootView.findViewById(R.id.button_deny);
    this.textViewTitle = rootView.findViewById(R.id.text_view_title);
    this.viewContainer = rootView.findViewById(R.id.view_container);
  }

  public IncludeEmptyPrintersBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonAccept, @NonNull Button buttonDeny, @NonNull TextView textViewTitle, @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.root = rootView;
    // Mirrors the first constructor: the dialog views come in as arguments, and the five
    // empty-printers views are found by id, each null if absent.
    this.barrierBottomButton = rootView.findViewById(R.id.barrier_bottom_button);
    this.buttonAddPrinter = rootView.findViewById(R.id.button_add_printer);
    this.imagePrinter = rootView.findViewById(R.id.image_printer);
    this.layoutEmptyPrinters = rootView.findViewById(R.id.layout_empty_printers);
    this.textAddPrinterTitle = rootView.findViewById(R.id.text_add_printer_title);
    this.buttonAccept = buttonAccept;
    this.buttonDeny = buttonDeny;
    this.textViewTitle = textViewTitle;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyPrintersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyPrintersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static IncludeEmptyPrintersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached, with parent giving layout parameters, and is added to
    // parent only when attachToParent is true, before bind runs.
    View root = inflater.inflate(R.layout.dialog_delete_store_comfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyPrintersBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // The labelled block checks accept, deny, title and container in that order; a missing view
    // breaks out with id still naming it, and the empty-printers views are not checked at all.
    missingId: {
      id = R.id.button_accept;
      Button buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.button_deny;
      Button buttonDeny = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeny == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_container;
      ConstraintLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root fails here with a
      // ClassCastException.
      return new IncludeEmptyPrintersBinding((ConstraintLayout) rootView, buttonAccept, buttonDeny, textViewTitle, viewContainer);
    }
    // getResourceName turns the id into its full resource name for the message, for example the
    // deny button's id/button_deny name when that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
