/*
 * Declares a per-method availability check and a pay call with order data.
 */
package payment;

public interface PaymentChannel {
    boolean isAvailable(VendorPaymentMethod type);

    void pay(VendorPaymentMethod type, String data) throws Exception;
}
