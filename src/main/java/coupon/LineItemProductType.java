/*
 * Product kinds a payment-history line item can report, including UNKNOWN.
 */
package coupon;

public enum LineItemProductType {
    UNKNOWN,
    ECD,
    CBO,
    QRCO,
    VASBUNDLEORDER;
}
