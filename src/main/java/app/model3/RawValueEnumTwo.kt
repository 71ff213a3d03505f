package app.model3

/** The billing namespaces a payment-history query asks for (GetPaymentHistory's billingNamespaces). */
enum class RawValueEnumTwo(val rawValue: String) {
    OTTER("OTTER"),
    CLOUD_KITCHENS("CLOUD_KITCHENS"),
    UNKNOWN__("UNKNOWN__"),
}
