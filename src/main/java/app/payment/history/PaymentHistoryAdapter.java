/*
 * Builds a flat list of payment history rows grouped by date and binds them to a RecyclerView. The
 * constructor turns the date map into header, order and empty-day items. getItemViewType maps each
 * item's numeric view type (1 header, 2 order, 3 empty day) to a resource id. onCreateViewHolder
 * uses that id to pick a layout and holder, while onBindViewHolder switches on the numeric type
 * again to fill the views. Item ids are list positions.
 */
package app.payment.history;

import android.content.res.Resources;
import android.graphics.Paint;
import android.icu.math.BigDecimal;
import android.icu.text.DecimalFormat;
import android.icu.text.NumberFormat;
import android.icu.util.Currency;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldavan.internal.android.network.models.orders.PriceInfo;
import com.valrerio.otter_merchant.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.TreeMap;
import java.util.TreeSet;

import as.NullSafeEquals;

import androidx.viewbinding.ViewBindings;


import app.model3.PaymentMethodType;

import qf.HeaderBinding;

import app.ui.binding2.PaymentHistoryOrderBinding;

import coupon.LineItemProductType;
import coupon.PaymentHistoryOrderModel;
import java.util.Objects;

public final class PaymentHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	
	/**
	 * Filled only by the constructor, in display order; getItemViewType and onBindViewHolder cast
	 * each entry to PaymentHistoryItem.
	 */
	public final ArrayList items;
	
	/**
	 * A null date or null order throws NullPointerException with the given name, and a date mapped
	 * to null is treated like an empty set. Example: with Jan 2 holding orders a then b in set
	 * order and Jan 1 holding none, the list is header Jan 2, b, a, header Jan 1, empty-day item.
	 */
	public PaymentHistoryAdapter(TreeMap<LocalDate, TreeSet<PaymentHistoryOrderModel>> paymenthistorymap) {
		items = new ArrayList();
		// Newest dates first; each date gets a header followed by its orders, or a placeholder when it has none
		for (LocalDate localdate : paymenthistorymap.descendingKeySet()) {
			Objects.requireNonNull(localdate, "date");
			items.add(new HeaderItem(localdate));
			TreeSet<PaymentHistoryOrderModel> treeset = paymenthistorymap.get(localdate);
			if (treeset != null && !treeset.isEmpty()) {
				for (PaymentHistoryOrderModel paymenthistoryordermodel : treeset.descendingSet()) {
					Objects.requireNonNull(paymenthistoryordermodel, "paymentHistoryOrder");
					items.add(new PaymentOrderItem(paymenthistoryordermodel));
				}
			} else {
				items.add(new NoOrderItem());
			}
		}
		
	}
	
	@Override
	public final int getItemViewType(int i) {
		// Any other view type falls through to the superclass value, which onCreateViewHolder and
		// onBindViewHolder both handle as a month header.
		if (((PaymentHistoryItem) items.get(i)).getViewType() == 2) {
			return R.id.payment_history_order_item;
		} else if (((PaymentHistoryItem) items.get(i)).getViewType() == 1) {
			return R.id.payment_history_order_head_item;
		} else {
			if (((PaymentHistoryItem) items.get(i)).getViewType() == 3) {
				return R.id.payment_history_no_order_item;
			} else {
				return super.getItemViewType(i);
			}
		}
	}
	
	@Override
	public final long getItemId(int i) {
		// Ids are positions, so an id names a slot in the list rather than a particular order.
		return i;
	}
	
	@Override
	public final int getItemCount() {
		return items.size();
	}
	
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		PaymentHistoryItem item = (PaymentHistoryItem) items.get(i);
		if (item.getViewType() == 2) {
			PaymentOrderViewHolder holder = (PaymentOrderViewHolder) viewHolder;
			PaymentHistoryOrderModel order = ((PaymentHistoryItem.PaymentOrderItemBase) item).getOrder();
			PaymentHistoryOrderBinding binding = holder.binding;
			binding.titleView.setText(order.getLineItemLocalizedName());
			Resources resources = binding.getRoot().getResources();
			// The enum's own text is kept for payment types other than WeChat Pay, Alipay, the
			// Alipay mini-app and wallet.
			String paymentMethod = order.getPaymentMethodType().toString();
			if (order.getPaymentMethodType().equals(PaymentMethodType.PAYMENT_METHOD_TYPE_WECHAT_PAY)) {
				paymentMethod = resources.getString(R.string.payment_method_wechat_pay);
			} else if (order.getPaymentMethodType().equals(PaymentMethodType.PAYMENT_METHOD_TYPE_ALI_PAY) ||
					order.getPaymentMethodType().equals(PaymentMethodType.PAYMENT_METHOD_TYPE_ALIPAY_MINIAPP)) {
				paymentMethod = resources.getString(R.string.payment_method_alipay);
			} else if (order.getPaymentMethodType().equals(PaymentMethodType.PAYMENT_METHOD_TYPE_WALLET)) {
				paymentMethod = resources.getString(R.string.payment_method_wallet);
			}
			
			((TextView) binding.paymentMethodView).setText(paymentMethod);
			((TextView) binding.dateView).setText(order.getPaidAt().format(PaymentOrderViewHolder.DATE_FORMATTER));
			BigDecimal paidAmount = NullSafeEquals.toBigDecimal(order.getPaidAmount());
			// The default locale's currency format is used, with its currency replaced by the
			// order's currency code; Currency.getInstance throws IllegalArgumentException for a
			// code it does not know.
			NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
			currencyInstance.setCurrency(Currency.getInstance(order.getPaidAmount().getCurrencyCode()));
			((TextView) binding.amountView).setText(currencyInstance.format(paidAmount));
			PriceInfo creditAmount = order.getCreditAmount();
			View originalPriceView = binding.originalPriceView;
			if (creditAmount != null) {
				BigDecimal credit = NullSafeEquals.toBigDecimal(order.getCreditAmount());
				// Comparing the double value means a credit such as 0.00 counts as zero and hides
				// the price line.
				if (credit.doubleValue() != 0.0D) {
					// Shown with two decimals and no currency symbol. For example, paid 30 and
					// credit 5 give "35.00".
					BigDecimal originalPrice = paidAmount.add(credit);
					NumberFormat decimalformat = new DecimalFormat("0.00");
					TextView textView = (TextView) originalPriceView;
					textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					textView.setText(resources.getString(R.string.payment_history_original_price, decimalformat.format(originalPrice)));
					// The other branches set View.GONE, so a recycled row does not keep an earlier row's price line.
					textView.setVisibility(View.VISIBLE);
				} else {
					((TextView) originalPriceView).setVisibility(View.GONE);
				}
			} else {
				((TextView) originalPriceView).setVisibility(View.GONE);
			}
			
			// Any product type other than these three sets no icon here.
			LineItemProductType productType = order.getLineItemProductType();
			View iconView = binding.iconView;
			if (productType == LineItemProductType.ECD) {
				((ImageView) iconView).setImageResource(R.drawable.ic_account_ecd);
			} else if (productType == LineItemProductType.QRCO) {
				((ImageView) iconView).setImageResource(R.drawable.ic_account_d2c);
			} else if (productType == LineItemProductType.CBO) {
				((ImageView) iconView).setImageResource(R.drawable.ic_account_cbo);
			}
		} else if (item.getViewType() == 3) {
			// Empty-day rows reuse the order layout: the method and date views are hidden, and the
			// amount shows zero in the default locale's currency format.
			PaymentHistoryOrderBinding binding = ((NoOrderViewHolder) viewHolder).binding;
			binding.titleView.setText(R.string.payment_no_order);
			((TextView) binding.paymentMethodView).setVisibility(View.GONE);
			((TextView) binding.dateView).setVisibility(View.GONE);
			NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
			((TextView) binding.amountView).setText(currencyInstance.format(0L));
		} else {
			PaymentHistoryHeaderHolder holder = (PaymentHistoryHeaderHolder) viewHolder;
			LocalDate date = ((PaymentHistoryItem.HeaderItemBase) item).getDate();
			// The month shows as a localized integer, so March gives "3"; the year goes through a
			// string resource.
			String month = java.text.NumberFormat.getIntegerInstance().format(date.getMonthValue());
			HeaderBinding binding = holder.binding;
			((TextView) binding.monthView).setText(month);
			Resources resources = binding.getRoot().getResources();
			((TextView) binding.yearView).setText(resources.getString(R.string.payment_order_head_year, Integer.valueOf(date.getYear())));
		}
	}
	
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
		LayoutInflater layoutinflater = LayoutInflater.from(viewgroup.getContext());
		// Order and empty-day types inflate the same layout but get different holders; every other
		// id gets the month header layout.
		if (i == R.id.payment_history_order_item) {
			PaymentHistoryOrderBinding binding = PaymentHistoryOrderBinding.inflate(layoutinflater, viewgroup);
			return new PaymentOrderViewHolder(binding);
		} else if (i == R.id.payment_history_no_order_item) {
			PaymentHistoryOrderBinding binding = PaymentHistoryOrderBinding.inflate(layoutinflater, viewgroup);
			return new NoOrderViewHolder(binding);
		} else {
			View view = layoutinflater.inflate(R.layout.item_payment_month_header, viewgroup, false);
			int j = R.id.text_view_payment_month;
			// j always holds the id being looked up, so the exception names the child that is
			// missing. For example, if the month view is found but the year view is not, the
			// message names text_view_payment_year.
			TextView textview = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_payment_month);
			if (textview != null) {
				j = R.id.text_view_payment_year;
				TextView textview1 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_payment_year);
				if (textview1 != null) {
					ConstraintLayout constraintlayout = (ConstraintLayout) view;
					HeaderBinding binding = new HeaderBinding(constraintlayout, textview, textview1, 3);
					return new PaymentHistoryHeaderHolder(binding);
				}
			}
			
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(j)));
		}
	}
}
