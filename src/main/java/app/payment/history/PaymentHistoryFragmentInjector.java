/*
 * Component contract through which the Hilt base injects a PaymentHistoryFragment.
 */
package app.payment.history;

import com.zaldavan.otter.mobile.screen.payment.history.PaymentHistoryFragment;

public interface PaymentHistoryFragmentInjector {
	void inject(PaymentHistoryFragment paymenthistoryfragment);
}
