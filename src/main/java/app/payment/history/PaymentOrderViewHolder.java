package app.payment.history;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.PaymentHistoryOrderBinding;

import java.time.format.DateTimeFormatter;

/**
 * One paid order's row (written in the form of NoOrderViewHolder); DATE_FORMATTER formats the
 * order's payment time, shown under its month's header.
 */
public final class PaymentOrderViewHolder extends RecyclerView.ViewHolder {
	public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("MM/dd HH:mm");

	public final PaymentHistoryOrderBinding binding;

	public PaymentOrderViewHolder(PaymentHistoryOrderBinding paymenthistoryorderbinding) {
		super(paymenthistoryorderbinding.getRoot());
		binding = paymenthistoryorderbinding;
	}
}
