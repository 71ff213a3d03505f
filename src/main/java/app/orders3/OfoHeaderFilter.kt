package app.orders3

import app.content.model.GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement

internal object OfoHeaderFilter {
    val OFO_HEADERS =
        listOf("ofoapi-count", "ofoapi-free", "ofoapi-graceperiod", "ofoapi-time")

    /**
     * Checks if the given list of entitlements indicate that the ofoapi headers feature is enabled
     *
     * @param entitlements the list of feature entitlements
     * @return true if no entitlement is for an ofoapi header, or any such entitlement is enabled
     */
    fun hasOfoHeaders(entitlements: List<FeatureEntitlement>): Boolean {
        // Starts true, so an empty list or one without any ofoapi entitlement counts as enabled.
        var noneFound = true
        var anyEntitled = false
        for (entitlement in entitlements) {
            // Matching ignores case, so OFOAPI-COUNT is treated the same as ofoapi-count.
            if (OFO_HEADERS.any { it.equals(entitlement.feature, ignoreCase = true) }) {
                anyEntitled = anyEntitled || entitlement.isEntitled
                noneFound = false
            }
        }
        // Once any ofoapi entitlement is present, at least one of them must be entitled.
        return noneFound || anyEntitled
    }
}
