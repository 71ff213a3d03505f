/*
 * Binds dialog_popup_advert_item: a ConstraintLayout root with a head image, title, message and
 * positive and negative buttons. bind resolves the five children by id in alphabetical order of id
 * name and builds the binding only when every one is present; otherwise it throws a
 * NullPointerException naming the first absent id. root is the same object as rootView.
 */
package com.valrerio.otter_merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/dialog_popup_advert_item: the root and the views the screen reads, looked up by id.
 */
public final class DialogPopupAdvertItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageViewDialogHead;

  @NonNull
  public final Button dialogPositiveButton;

  @NonNull
  public final Button dialogNegativeButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogMessage;

  /**
   * Parameters follow the alphabetical lookup order in bind, not the order in which the fields are
   * declared.
   */
  public DialogPopupAdvertItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialogMessage, @NonNull Button dialogNegativeButton, @NonNull Button dialogPositiveButton, @NonNull TextView dialogTitle, @NonNull ImageView imageViewDialogHead) {
    this.rootView = rootView;
    this.root = rootView;
    this.imageViewDialogHead = imageViewDialogHead;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogNegativeButton = dialogNegativeButton;
    this.dialogTitle = dialogTitle;
    this.dialogMessage = dialogMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupAdvertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupAdvertItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  /**
   * The parent lends layout parameters to the inflated root; the view joins the parent through
   * addView only when attachToParent is true, and the two shorter overloads pass false.
   */
  @NonNull
  public static DialogPopupAdvertItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_popup_advert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupAdvertItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // The labeled block gives a single exit for any missing view: each failed lookup breaks out
    // with id set to the view just sought, and the code after the block turns that id into the
    // message.
    missingId: {
      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_negative_button;
      Button dialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.dialog_positive_button;
      Button dialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Last lookup; if only the head image is missing, the four earlier lookups succeed and the
      // message names image_view_dialog_head.
      id = R.id.image_view_dialog_head;
      ImageView imageViewDialogHead = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDialogHead == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so binding a layout whose root is another class
      // fails with ClassCastException.
      return new DialogPopupAdvertItemBinding((ConstraintLayout) rootView, dialogMessage, dialogNegativeButton, dialogPositiveButton, dialogTitle, imageViewDialogHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
