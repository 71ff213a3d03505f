package payment2;

import java.util.function.Function;

/**
 * Kind 0 wraps a PaymentMethodOption in a PaymentMethodItem. Any other kind turns a constant name
 * back into its PaymentMethodOption.
 */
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

                PaymentMethodOption type = (PaymentMethodOption) var1;
                var2 = new PaymentMethodItem(type);
                break;
            default:
                String var13 = (String) var1;
                // Throws IllegalArgumentException for an unknown name and NullPointerException for
                // null.
                var2 = PaymentMethodOption.valueOf(var13);
        }

        return var2;
    }
}
