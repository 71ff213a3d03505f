/*
 * Contract to check a payment type's availability and start a payment.
 */
package payment;

public interface PaymentChannel {
    boolean isAvailable(PaymentMethodType2 type);

    void pay(PaymentMethodType2 type, String data) throws Exception;
}
