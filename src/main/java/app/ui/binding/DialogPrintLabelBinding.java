/*
 * Connects layout/dialog_print_label to typed fields. inflate builds the view tree and hands it to
 * bind, which finds each required child by id and either returns a binding or throws naming the
 * first missing view. The constructor only stores what it is given, so a binding built directly
 * skips the lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/dialog_print_label: the root and the views the screen reads, looked up by id.
 */
public final class DialogPrintLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, assigned twice in the constructor, so either name can be used.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button buttonPrint;

  @NonNull
  public final TextView textViewCustomerNameAndPhone;

  @NonNull
  public final TextView textViewIdentifier;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ImageView imageViewOfoLogo;

  /**
   * The parameters follow the lookup order in bind, not the field order; the constructor maps each
   * to its field by name.
   */
  public DialogPrintLabelBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonPrint, @NonNull ImageView imageViewClose, @NonNull ImageView imageViewOfoLogo, @NonNull RecyclerView itemList, @NonNull TextView textViewCustomerNameAndPhone, @NonNull TextView textViewIdentifier) {
    this.rootView = rootView;
    this.root = rootView;
    this.buttonPrint = buttonPrint;
    this.textViewCustomerNameAndPhone = textViewCustomerNameAndPhone;
    this.textViewIdentifier = textViewIdentifier;
    this.imageViewClose = imageViewClose;
    this.itemList = itemList;
    this.imageViewOfoLogo = imageViewOfoLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrintLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogPrintLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is always inflated unattached, with parent only supplying layout params; attaching
    // is done by hand afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_print_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintLabelBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null the break leaves
    // the block with id still naming that view; the lookups stop at the first missing one.
    missingId: {
      id = R.id.button_print;
      Button buttonPrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrint == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.image_view_ofo_logo;
      ImageView imageViewOfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOfoLogo == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.text_view_customer_name_and_phone;
      TextView textViewCustomerNameAndPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerNameAndPhone == null) {
        break missingId;
      }

      id = R.id.text_view_identifier;
      TextView textViewIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdentifier == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new DialogPrintLabelBinding((ConstraintLayout) rootView, buttonPrint, imageViewClose, imageViewOfoLogo, itemList, textViewCustomerNameAndPhone, textViewIdentifier);
    }
    // getResourceName turns the id into its package:type/entry name, e.g.
    // com.valrerio.otter_merchant:id/button_print when the print button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
