/*
 * Bundles the store, station and external service slug for a menu bootstrap request, together with
 * a template flag and an optional POS configuration. Value equality, hashing and the string form
 * cover all five fields.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

class ExternalStoreMenuBootstrapDataInput(

    val storeId: String,
    val externalServiceSlug: String,
    val stationId: String,
    val enableTemplate: Boolean,
    val posConfiguration: Optional<PosConfigurationInput?>

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExternalStoreMenuBootstrapDataInput) return false
        // Compares every field; for posConfiguration, an Absent value and a Present(null) value
        // are different objects, so they count as unequal.
        return storeId == other.storeId
                && externalServiceSlug == other.externalServiceSlug
                && stationId == other.stationId
                && enableTemplate == other.enableTemplate
                && posConfiguration == other.posConfiguration
    }

    override fun hashCode(): Int {
        var result = storeId.hashCode()
        result = 31 * result + externalServiceSlug.hashCode()
        result = 31 * result + stationId.hashCode()
        // True contributes 1 and false 0 before the last field is folded in.
        result = 31 * result + (if (enableTemplate) 1 else 0)
        result = 31 * result + posConfiguration.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExternalStoreMenuBootstrapDataInput(storeId=$storeId, externalServiceSlug=$externalServiceSlug, stationId=$stationId, enableTemplate=$enableTemplate, posConfiguration=$posConfiguration)"
    }
}
