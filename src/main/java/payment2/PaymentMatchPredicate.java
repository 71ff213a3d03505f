/*
 * Predicate with two modes chosen by kind, matching either a payment state or a payment method
 * item.
 */
package payment2;

import com.zaldavan.otter.mobile.screen.payment.payment.PaymentViewModel;
import com.zaldavan.otter.mobile.screen.payment.payment.ViewStateImpl;

import java.util.Objects;
import java.util.function.Predicate;

public final class PaymentMatchPredicate implements Predicate {
    public final int kind;
    public final Object value;

    public PaymentMatchPredicate(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final boolean test(Object var1) {
        boolean retval;
        // Kind 0 tests whether the given state is the same constant as the held ViewStateImpl's
        // state. Any other kind compares the item's enum constant name with the held string, so
        // only a string equal to that exact name matches.
        switch (kind) {
            case 0:
                ViewStateImpl viewStateImpl = (ViewStateImpl) this.value;
                retval = (PaymentViewModel.PaymentState) var1 == viewStateImpl.state;
                break;
            default:
                String str = (String) this.value;
                PaymentMethodItem item = (PaymentMethodItem) var1;
                retval = Objects.equals(item.getModel().name(), str);
        }
        return retval;
    }
}
