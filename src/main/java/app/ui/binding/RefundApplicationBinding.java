/*
 * Holds the card root of layout/dialog_refund_application together with twelve child views
 * supplied by the caller, among them the item list and the accept and deny buttons. Nothing here
 * inflates or binds, so each view must already be found before the constructor is called.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout/dialog_refund_application: the root and the views the screen reads, looked up by id.
 */
public final class RefundApplicationBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final Button buttonDeny;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewPhoneCall;

  @NonNull
  public final RecyclerView listItems;

  @NonNull
  public final TextView orderInfoTitle;

  @NonNull
  public final TextView textViewEstimatedRefund;

  @NonNull
  public final TextView textViewReason;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTotalRefund;

  @NonNull
  public final ConstraintLayout viewContainer;

  /**
   * Thirteen arguments, root first and the rest in alphabetical order of their names, each copied
   * to the field of the same name with no checks; swapping two of the same type, such as the two
   * buttons, would compile and bind the wrong view.
   */
  public RefundApplicationBinding(@NonNull MaterialCardView rootView, @NonNull Button buttonAccept, @NonNull Button buttonDeny, @NonNull View divider3, @NonNull ImageView imageViewClose, @NonNull ImageView imageViewPhoneCall, @NonNull RecyclerView listItems, @NonNull TextView orderInfoTitle, @NonNull TextView textViewEstimatedRefund, @NonNull TextView textViewReason, @NonNull TextView textViewTitle, @NonNull TextView textViewTotalRefund, @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonDeny = buttonDeny;
    this.divider3 = divider3;
    this.imageViewClose = imageViewClose;
    this.imageViewPhoneCall = imageViewPhoneCall;
    this.listItems = listItems;
    this.orderInfoTitle = orderInfoTitle;
    this.textViewEstimatedRefund = textViewEstimatedRefund;
    this.textViewReason = textViewReason;
    this.textViewTitle = textViewTitle;
    this.textViewTotalRefund = textViewTotalRefund;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // The card passed as rootView, the top of the dialog's tree.
    return rootView;
  }

}
