/*
 * Integer sort key chosen by kind: 0 gives a property's source priority, which is the key
 * ConfigResolver compares by, and any other kind gives a payment method's preference.
 */
package config.cache;

import java.util.function.ToIntFunction;

import app.content.model.GetPaymentPlanByNameQuery;
import app.model.Property;

public final class SortKeyFunction implements ToIntFunction {
    
    public final int kind;

    public SortKeyFunction(int i) {
        this.kind = i;
    }

    @Override
    public final int applyAsInt(Object obj) {
        switch (kind) {
            case 0:
                return ((Property<?>) obj).getSource().priority;
            default:
                return ((GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.PaymentProvider.PaymentMethod) obj).getPreference();
        }
    }
}
