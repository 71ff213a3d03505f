/*
 * Keeps direct references to the views of one order card, so code can set them without lookups. It
 * holds the card root, two buttons that each have a wrapper layout and their own progress
 * indicator, logo and icon images, customer and status texts, a group-order view and a total-price
 * row. The constructor only assigns the views, and getRoot hands back the card.
 */
package orderbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetails.MoneyRowView;
import com.zaldavan.otter.mobile.feature.ordermanagernative.view.GroupOrderView;

/**
 * View binding of layout/item_order_feed_orderdetail: the root and the views the screen reads, looked up by id.
 */
public final class OrderItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * buttonAction, its wrapping LinearLayout and its own progress indicator form a trio. Loading on
   * this button can therefore be shown separately from the print button.
   */
  @NonNull
  public final AppCompatButton buttonAction;

  @NonNull
  public final LinearLayout buttonActionLay;

  @NonNull
  public final CircularProgressIndicator buttonActionLoadingIndicator;

  /**
   * The print button has the same trio as the action button: the button, a wrapper layout and its
   * own indicator.
   */
  @NonNull
  public final AppCompatButton buttonPrint;

  @NonNull
  public final LinearLayout buttonPrintLay;

  @NonNull
  public final CircularProgressIndicator buttonPrintLoadingIndicator;

  @NonNull
  public final GroupOrderView groupOrderView;

  @NonNull
  public final ImageView imageViewOfoLogo;

  /**
   * The three images are separate views. Setting the logo does not affect the order-miss or
   * phone-call icons.
   */
  @NonNull
  public final ImageView imageViewOrderMiss;

  @NonNull
  public final ImageView imageViewPhoneCall;

  @NonNull
  public final TextView textViewCustomerAddress;

  @NonNull
  public final TextView textViewCustomerNameAndPhone;

  @NonNull
  public final TextView textViewCustomerNote;

  @NonNull
  public final TextView textViewIdentifier;

  /**
   * Order status, refund status and time status are three separate TextViews, so each can be set
   * or hidden on its own.
   */
  @NonNull
  public final TextView textViewOrderStatus;

  @NonNull
  public final TextView textViewRefundStatus;

  @NonNull
  public final TextView textViewTimeStatus;

  /**
   * Typed as MoneyRowView, not TextView, despite its prefix. Only MoneyRowView's own methods are
   * available on it.
   */
  @NonNull
  public final MoneyRowView textViewTotalPrice;

  public OrderItemBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatButton buttonAction, @NonNull LinearLayout buttonActionLay, @NonNull CircularProgressIndicator buttonActionLoadingIndicator, @NonNull AppCompatButton buttonPrint, @NonNull LinearLayout buttonPrintLay, @NonNull CircularProgressIndicator buttonPrintLoadingIndicator, @NonNull GroupOrderView groupOrderView, @NonNull ImageView imageViewOfoLogo, @NonNull ImageView imageViewOrderMiss, @NonNull ImageView imageViewPhoneCall, @NonNull TextView textViewCustomerAddress, @NonNull TextView textViewCustomerNameAndPhone, @NonNull TextView textViewCustomerNote, @NonNull TextView textViewIdentifier, @NonNull TextView textViewOrderStatus, @NonNull TextView textViewRefundStatus, @NonNull TextView textViewTimeStatus, @NonNull MoneyRowView textViewTotalPrice) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.buttonActionLay = buttonActionLay;
    this.buttonActionLoadingIndicator = buttonActionLoadingIndicator;
    this.buttonPrint = buttonPrint;
    this.buttonPrintLay = buttonPrintLay;
    this.buttonPrintLoadingIndicator = buttonPrintLoadingIndicator;
    this.groupOrderView = groupOrderView;
    this.imageViewOfoLogo = imageViewOfoLogo;
    this.imageViewOrderMiss = imageViewOrderMiss;
    this.imageViewPhoneCall = imageViewPhoneCall;
    this.textViewCustomerAddress = textViewCustomerAddress;
    this.textViewCustomerNameAndPhone = textViewCustomerNameAndPhone;
    this.textViewCustomerNote = textViewCustomerNote;
    this.textViewIdentifier = textViewIdentifier;
    this.textViewOrderStatus = textViewOrderStatus;
    this.textViewRefundStatus = textViewRefundStatus;
    this.textViewTimeStatus = textViewTimeStatus;
    this.textViewTotalPrice = textViewTotalPrice;
  }

  /**
   * The card itself is the root. It is typed as MaterialCardView, so callers get card methods
   * without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

}
