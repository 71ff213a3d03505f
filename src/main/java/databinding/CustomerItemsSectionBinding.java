/*
 * Holds the views of the order-details customer-items section. inflate builds the layout's view
 * tree and hands its root to bind, which finds each required child by id and passes them to the
 * constructor. The lookups stop at the first id not found, and bind then throws instead of
 * returning a partial binding. Every field is final and set once in the constructor, so a binding
 * never changes which views it points to after it is built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetails.MoneyRowView;

/**
 * View binding of layout/include_order_details_customer_items: the root and the views the screen reads, looked up by id.
 */
public final class CustomerItemsSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MoneyRowView moneyViewDeliveryFee;

  @NonNull
  public final MoneyRowView moneyViewDiscount;

  @NonNull
  public final MoneyRowView moneyViewDiscountByPlatform;

  @NonNull
  public final MoneyRowView moneyViewDiscountByRestaurant;

  @NonNull
  public final MoneyRowView moneyViewPartnerFee;

  @NonNull
  public final MoneyRowView moneyViewPayout;

  @NonNull
  public final MoneyRowView moneyViewSubtotal;

  @NonNull
  public final MoneyRowView moneyViewTotal;

  @NonNull
  public final RecyclerView listCustomerItems;

  @NonNull
  public final TextView textViewItemsNumber;

  /**
   * Parameters arrive in the order bind finds the views, with the list first, while the fields are
   * declared in another order. Each parameter is stored in its same-named field.
   */
  public CustomerItemsSectionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listCustomerItems, @NonNull MoneyRowView moneyViewDeliveryFee, @NonNull MoneyRowView moneyViewDiscount, @NonNull MoneyRowView moneyViewDiscountByPlatform, @NonNull MoneyRowView moneyViewDiscountByRestaurant, @NonNull MoneyRowView moneyViewPartnerFee, @NonNull MoneyRowView moneyViewPayout, @NonNull MoneyRowView moneyViewSubtotal, @NonNull MoneyRowView moneyViewTotal, @NonNull TextView textViewItemsNumber) {
    this.rootView = rootView;
    this.moneyViewDeliveryFee = moneyViewDeliveryFee;
    this.moneyViewDiscount = moneyViewDiscount;
    this.moneyViewDiscountByPlatform = moneyViewDiscountByPlatform;
    this.moneyViewDiscountByRestaurant = moneyViewDiscountByRestaurant;
    this.moneyViewPartnerFee = moneyViewPartnerFee;
    this.moneyViewPayout = moneyViewPayout;
    this.moneyViewSubtotal = moneyViewSubtotal;
    this.moneyViewTotal = moneyViewTotal;
    this.listCustomerItems = listCustomerItems;
    this.textViewItemsNumber = textViewItemsNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is returned unattached.
   */
  @NonNull
  public static CustomerItemsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params; the root is not added to it.
   */
  @NonNull
  public static CustomerItemsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static CustomerItemsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent only for layout params, with attachToRoot false, so it returns
    // the new root itself rather than the parent. When attachToParent is true, the root is added
    // by hand, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.include_order_details_customer_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerItemsSectionBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // Each missing view leaves the labeled block early, with id still set to the id just tried.
    // The return inside runs only when all ten views are found, so the code after the block is
    // reached only on a missing view.
    missingId: {
      id = R.id.list_customer_items;
      RecyclerView listCustomerItems = ViewBindings.findChildViewById(rootView, id);
      if (listCustomerItems == null) {
        break missingId;
      }

      id = R.id.money_view_delivery_fee;
      MoneyRowView moneyViewDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (moneyViewDeliveryFee == null) {
        break missingId;
      }

      id = R.id.money_view_discount;
      MoneyRowView moneyViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (moneyViewDiscount == null) {
        break missingId;
      }

      id = R.id.money_view_discount_by_platform;
      MoneyRowView moneyViewDiscountByPlatform = ViewBindings.findChildViewById(rootView, id);
      if (moneyViewDiscountByPlatform == null) {
        break missingId;
      }

      id = R.id.money_view_discount_by_restaurant;
      MoneyRowView moneyViewDiscountByRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (moneyViewDiscountByRestaurant == null) {
        break missingId;
      }

      id = R.id.money_view_partner_fee;
      MoneyRowView moneyViewPartnerFee = ViewBindings.findChildViewById(rootView, id);
      if (moneyViewPartnerFee == null) {
        break missingId;
      }

      id = R.id.money_view_payout;
      MoneyRowView moneyViewPayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyViewPayout == null) {
        break missingId;
      }

      id = R.id.money_view_subtotal;
      MoneyRowView moneyViewSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (moneyViewSubtotal == null) {
        break missingId;
      }

      id = R.id.money_view_total;
      MoneyRowView moneyViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (moneyViewTotal == null) {
        break missingId;
      }

      id = R.id.text_view_items_number;
      TextView textViewItemsNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemsNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with a
      // ClassCastException rather than with the missing-view message.
      return new CustomerItemsSectionBinding((LinearLayout) rootView, listCustomerItems, moneyViewDeliveryFee, moneyViewDiscount, moneyViewDiscountByPlatform, moneyViewDiscountByRestaurant, moneyViewPartnerFee, moneyViewPayout, moneyViewSubtotal, moneyViewTotal, textViewItemsNumber);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // payout row is reported by its money_view_payout entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
