/*
 * Enumerates delivery platforms, each paired with a lowercase string code.
 */
package app.orders3;

public enum DeliveryPlatform {
    MEITUAN("meituan"),
    ELEME("eleme"),
    UNKNOWN("unknown");

    public final String code;

    DeliveryPlatform(final String code) {
        this.code = code;
    }
}
