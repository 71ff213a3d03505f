/*
 * Binds one row of the payment-history list: eight child views under a ConstraintLayout root.
 * Callers either use the inflate overloads, which all reach the three-argument inflate, or call
 * bind on a view they already have. bind looks up each required id in turn. It then either builds
 * the binding or throws a NullPointerException naming the first id it could not find.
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
 * View binding of layout/item_payment_history_order: the root and the views the screen reads, looked up by id.
 */
public final class PaymentHistoryOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  /**
   * Parameters come in the order bind finds the views, alphabetical by id, which differs from the
   * field order. Passing views in field order would put them in the wrong fields.
   */
  public PaymentHistoryOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountView, @NonNull TextView dateView, @NonNull ImageView iconView, @NonNull TextView monthView, @NonNull TextView originalPriceView, @NonNull TextView paymentMethodView, @NonNull TextView titleView, @NonNull TextView yearView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.paymentMethodView = paymentMethodView;
    this.dateView = dateView;
    this.amountView = amountView;
    this.originalPriceView = originalPriceView;
    this.iconView = iconView;
    this.monthView = monthView;
    this.yearView = yearView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static PaymentHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind always gets the layout's own
    // root rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_payment_history_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentHistoryOrderBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, and the
    // later lookups never run. For example, if amount_view and date_view are found but icon_view
    // is not, id ends as R.id.icon_view and the exception names icon_view.
    missingId: {
      id = R.id.amount_view;
      // findChildViewById searches the root's descendants and returns null when none of them has
      // the id.
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.month_view;
      TextView monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.original_price_view;
      TextView originalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceView == null) {
        break missingId;
      }

      id = R.id.payment_method_view;
      TextView paymentMethodView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.year_view;
      TextView yearView = ViewBindings.findChildViewById(rootView, id);
      if (yearView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PaymentHistoryOrderBinding((ConstraintLayout) rootView, amountView, dateView, iconView, monthView, originalPriceView, paymentMethodView, titleView, yearView);
    }
    // getResourceName returns the full name in package:type/entry form, so the message ends with
    // something like id/icon_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
