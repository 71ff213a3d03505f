/*
 * Enumerates entitlement features. Each constant is paired with a fixed string label that is
 * passed to the private constructor and kept in a public field.
 */
package coupon;

public enum EntitlementFeature {
    ENTITLEMENT_FEATURE_BAAS_SMART_PROMOTION("Grow.Brand Smart Promotion"),
    ENTITLEMENT_FEATURE_BAAS_SMART_MONITOR("Grow.Brand Smart Monitor"),
    ENTITLEMENT_FEATURE_BAAS_REVIEWS_MANAGEMENT("comment.handling"),
    ENTITLEMENT_FEATURE_BAAS_BUSINESS_ANALYSIS("operation.analysis"),
    ENTITLEMENT_FEATURE_QRCO("ChinaOtter.QRCO"),
    ENTITLEMENT_FEATURE_MENU_MANAGEMENT("ChinaOtter.MenuManagement"),
    ENTITLEMENT_FEATURE_NIO("ChinaOtter.NIO"),
    ENTITLEMENT_FEATURE_ECD("ecd"),
    ENTITLEMENT_FEATURE_MCD("mcd"),
    ENTITLEMENT_FEATURE_CPC("Grow.Brand Smart CPC"),
    ENTITLEMENT_FEATURE_PRINT_SEGMENT("print.segment"),

    ORDER_MISSING("order.missing"),
    ORDER_PREP_FEATURE_NAME("order.prep"),
    VAS_BUNDLE_ANALYSIS_FEATURE_NAME("vas.bundle.analysis"),
    VAS_BUNDLE_ORDER_FEATURE_NAME("vas.bundle.order"),
    VAS_BUNDLE_PROTECTION_FEATURE_NAME("vas.bundle.protection");

    /**
     * Set once per constant and never changed. Every label here is distinct. No method maps a
     * label back to its constant.
     */
    public final String label;

    private EntitlementFeature(String label) {
        this.label = label;
    }
}
