/*
 * Row holder for a date header, keeping the binding whose month and year views the adapter fills.
 */
package app.payment.history;

import androidx.recyclerview.widget.RecyclerView;

import qf.HeaderBinding;

public final class PaymentHistoryHeaderHolder extends RecyclerView.ViewHolder {
	public final HeaderBinding binding;
	
	public PaymentHistoryHeaderHolder(HeaderBinding headerbinding) {
		super(headerbinding.getRoot());
		binding = headerbinding;
	}
}
