/*
 * Three states a payment order can report: in progress, paid, or failed.
 */
package coupon;

public enum PaymentOrderStatusType {
    PROCESSING,
    PAID,
    FAIL;
}
