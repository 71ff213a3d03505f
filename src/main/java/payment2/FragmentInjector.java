/*
 * Contract for a component that injects dependencies into a PaymentFragment.
 */
package payment2;

import com.zaldavan.otter.mobile.screen.payment.payment.PaymentFragment;

public interface FragmentInjector {
    void inject(PaymentFragment fragment);
}
