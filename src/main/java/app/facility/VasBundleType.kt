/*
 * Enumerates two bundle kinds, each holding a fixed, ordered list of four store SKU identifiers.
 */
package app.facility

/**
 * The list is set per constant and exposed as a read-only List.
 */
enum class VasBundleType(val skuIds: List<String>) {
    VAS_BUNDLE_OPS(skuIds = listOf("vas.bundle.operate.recurring.p1m.store.chn.v0",
        "vas.bundle.operate.p1m.store.chn.v0",
        "vas.bundle.operate.p3m.store.chn.v0",
        "vas.bundle.operate.p12m.store.chn.v0")),
    VAS_BUNDLE_ORDER(skuIds = listOf("vas.bundle.order.recurring.p1m.store.chn.v0",
        "vas.bundle.order.p1m.store.chn.v0",
        "vas.bundle.order.p3m.store.chn.v0",
        "vas.bundle.order.p12m.store.chn.v0"))
}
