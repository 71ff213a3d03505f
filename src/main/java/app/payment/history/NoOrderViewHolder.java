/*
 * Holds the order-row binding that is reused for the placeholder row under a date with no orders.
 */
package app.payment.history;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.PaymentHistoryOrderBinding;

public final class NoOrderViewHolder extends RecyclerView.ViewHolder {
	public final PaymentHistoryOrderBinding binding;
	
	public NoOrderViewHolder(PaymentHistoryOrderBinding paymenthistoryorderbinding) {
		super(paymenthistoryorderbinding.getRoot());
		binding = paymenthistoryorderbinding;
	}
}
