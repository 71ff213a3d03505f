/*
 * Function with two modes chosen by kind: kind 0 wraps a PaymentMethodType2 in a
 * PaymentMethodItem, and any other kind parses a constant name.
 */
package payment2;

import java.util.function.Function;

public final class PaymentMethodMapper implements Function {
    public final int kind;

    public PaymentMethodMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object var1) {
        Object var2;
        switch (kind) {
            case 0:

                PaymentMethodType2 type = (PaymentMethodType2) var1;
                var2 = new PaymentMethodItem(type);
                break;
            default:
                String var13 = (String) var1;
                // valueOf throws IllegalArgumentException for a name with no matching constant.
                var2 = PaymentMethodType2.valueOf(var13);
        }

        return var2;
    }
}
