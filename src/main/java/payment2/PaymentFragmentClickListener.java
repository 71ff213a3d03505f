/*
 * Click listener that calls dispatchBack on the presenter's navigator, so any view it is set on
 * acts as a back button.
 */
package payment2;

import android.view.View;

import com.zaldavan.otter.mobile.screen.payment.payment.PaymentPresenter;

public final class PaymentFragmentClickListener implements View.OnClickListener {
    public final PaymentPresenter fragment;

    public PaymentFragmentClickListener(PaymentPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.navigator.dispatchBack();
    }
}
