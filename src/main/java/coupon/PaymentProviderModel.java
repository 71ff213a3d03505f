/*
 * Immutables abstract value class pairing an account id and type with a list of payment method
 * type strings.
 */
package coupon;

import com.google.common.collect.ImmutableList;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(allParameters = true)
public abstract class PaymentProviderModel {
    public abstract String getScsAccountId();

    public abstract String getScsAccountType();

    public abstract ImmutableList<String> getPaymentMethodTypes();
}
