/*
 * Binds either of two layouts through one type. The first constructor takes the month and year
 * text views and finds the other six views by id under the root. The second constructor takes
 * those six views and finds month and year by id. A field filled by findViewById holds null when
 * its id is not in the bound layout, even though it is marked @NonNull. kind records which layout
 * was bound.
 */
package qf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/item_payment_history_order: the root and the views the screen reads, looked up by id.
 */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewPaymentMonth;

  @NonNull
  public final TextView textViewPaymentYear;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView paymentMethodView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView originalPriceView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView monthView;

  @NonNull
  public final TextView yearView;

  /** Which of the layouts that share this binding was bound. */
  public final int kind;

  /**
   * Used when the bound layout supplies the month and year views.
   */
  public HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textViewPaymentMonth, @NonNull TextView textViewPaymentYear, int kind) {
    this.rootView = rootView;
    this.textViewPaymentMonth = textViewPaymentMonth;
    this.textViewPaymentYear = textViewPaymentYear;
    this.titleView = rootView.findViewById(R.id.text_view_title);
    this.paymentMethodView = rootView.findViewById(R.id.text_view_payment_method);
    this.dateView = rootView.findViewById(R.id.text_view_date);
    this.amountView = rootView.findViewById(R.id.text_view_amount);
    this.originalPriceView = rootView.findViewById(R.id.text_view_original_price);
    this.iconView = rootView.findViewById(R.id.image_view_icon);
    // This reads the field assigned above. If it ran before that assignment it would copy null, so
    // monthView and textViewPaymentMonth would then differ.
    this.monthView = this.textViewPaymentMonth;
    this.yearView = this.textViewPaymentYear;
    this.kind = kind;
  }

  /**
   * Used when the bound layout supplies the title, payment method, date, amount, original price
   * and icon views.
   */
  public HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView, @NonNull TextView paymentMethodView, @NonNull TextView dateView, @NonNull TextView amountView, @NonNull TextView originalPriceView, @NonNull ImageView iconView, int kind) {
    this.rootView = rootView;
    this.textViewPaymentMonth = rootView.findViewById(R.id.text_view_payment_month);
    this.textViewPaymentYear = rootView.findViewById(R.id.text_view_payment_year);
    this.titleView = titleView;
    this.paymentMethodView = paymentMethodView;
    this.dateView = dateView;
    this.amountView = amountView;
    this.originalPriceView = originalPriceView;
    this.iconView = iconView;
    // monthView and yearView are the same objects as the textViewPayment fields, under a second
    // name.
    this.monthView = this.textViewPaymentMonth;
    this.yearView = this.textViewPaymentYear;
    this.kind = kind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
