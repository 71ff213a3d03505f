/*
 * Binds the reject/refund reason dialog, whose root is a MaterialCardView. It binds cancel and
 * submit buttons, a close icon and a ReasonSelectionView. The inflate overloads inflate the layout
 * detached, attach it on request and hand it to bind. bind looks up the four children by id in a
 * fixed order and builds the binding only when all four exist. The card root is exposed as both
 * rootView and root. A missing child ends bind with a NullPointerException that names the id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.valrerio.otter_merchant.R;
import com.zaldavan.otter.mobile.feature.ordermanagernative.view.ReasonSelectionView;

/**
 * View binding of layout/dialog_reject_refund_reason: the root and the views the screen reads, looked up by id.
 */
public final class DialogRejectRefundReasonBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ReasonSelectionView viewReasonSelection;

  /**
   * Arguments follow bind's lookup order: cancel, submit, close, reason selection.
   */
  public DialogRejectRefundReasonBinding(@NonNull MaterialCardView rootView, @NonNull Button buttonCancel, @NonNull Button buttonSubmit, @NonNull ImageView imageViewClose, @NonNull ReasonSelectionView viewReasonSelection) {
    this.rootView = rootView;
    // root and rootView hold the same card, which is also what getRoot returns.
    this.root = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.imageViewClose = imageViewClose;
    this.viewReasonSelection = viewReasonSelection;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRejectRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the card is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRejectRefundReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogRejectRefundReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, and parent only provides layout params. The explicit addView
    // below is the one place the card joins the parent.
    View root = inflater.inflate(R.layout.dialog_reject_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRejectRefundReasonBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // Every lookup assigns id first, and every null check breaks out of this block. The code after
    // it always knows which view was missing. For example, it names button_submit if cancel is
    // found and submit is not.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.view_reason_selection;
      // findChildViewById is generic, so the result takes its type from this variable. A view with
      // this id of another class fails with a ClassCastException here rather than with the
      // missing-view error.
      ReasonSelectionView viewReasonSelection = ViewBindings.findChildViewById(rootView, id);
      if (viewReasonSelection == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded. The root must be a MaterialCardView for the
      // cast to hold.
      return new DialogRejectRefundReasonBinding((MaterialCardView) rootView, buttonCancel, buttonSubmit, imageViewClose, viewReasonSelection);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
