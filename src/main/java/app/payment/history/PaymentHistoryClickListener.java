/*
 * Click handler that ignores the clicked view and tells the presenter's navigator to go back one
 * step.
 */
package app.payment.history;

import android.view.View;

import com.zaldavan.otter.mobile.screen.payment.history.PaymentHistoryPresenter;

public final class PaymentHistoryClickListener implements android.view.View.OnClickListener {
	
	public final PaymentHistoryPresenter fragment;
	
	public PaymentHistoryClickListener(PaymentHistoryPresenter paymenthistorypresenter) {
		fragment = paymenthistorypresenter;
	}
	
	@Override
	public final void onClick(View view) {
		fragment.navigator.dispatchBack();
	}
}
