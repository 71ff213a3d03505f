/*
 * Holds an optional per-quantity rule for an additional charge as an Apollo input, and compares
 * instances by that single field.
 */
package app.model3

class AdditionalChargeApplicationRuleInput(perQuantity: com.apollographql.apollo3.api.Optional<PerQuantityRuleInput?> = com.apollographql.apollo3.api.Optional.Absent
) {
    /**
     * Defaults to Absent, which differs from Present(null), so an instance that omits the rule
     * never equals one that sets it to null.
     */
    val perQuantity: com.apollographql.apollo3.api.Optional<PerQuantityRuleInput?> = perQuantity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AdditionalChargeApplicationRuleInput) return false

        if (this.perQuantity != other.perQuantity) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int = perQuantity.hashCode()
        return result
    }

    override fun toString(): String =
            "AdditionalChargeApplicationRuleInput(perQuantity=$perQuantity)"
}
