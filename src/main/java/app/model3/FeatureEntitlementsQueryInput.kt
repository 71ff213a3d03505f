/*
 * Groups the entity families, the entitlement request and the consistency setting for a feature
 * entitlements query, comparing and hashing by all three.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

class FeatureEntitlementsQueryInput(

    val entityFamilies: List<EntitlementEntityFamilyInput?>,
    val entitlementRequest: Optional<EntitlementRequest>,
    val consistency: Optional<Consistency>

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureEntitlementsQueryInput) return false
        // The list comparison is ordered and element-wise, so the same families in a different
        // order are unequal.
        return entityFamilies == other.entityFamilies
                && entitlementRequest == other.entitlementRequest
                && consistency == other.consistency
    }

    override fun hashCode(): Int {
        // Starts from the list's hash, which itself depends on element order, then folds in the
        // two Optionals with multiplier 31.
        var result = entityFamilies.hashCode()
        result = 31 * result + entitlementRequest.hashCode()
        result = 31 * result + consistency.hashCode()
        return result
    }

    override fun toString(): String {
        return "FeatureEntitlementsQueryInput(entityFamilies=$entityFamilies, entitlementRequest=$entitlementRequest, consistency=$consistency)"
    }
}
