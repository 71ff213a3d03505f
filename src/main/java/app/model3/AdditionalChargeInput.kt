/*
 * Value holder for one additional charge: a required type, a nullable value and optional
 * application rules. Its equals, hashCode and toString are all built over the same three fields,
 * so equal inputs hash alike.
 */
package app.model3

class AdditionalChargeInput(
        val chargeType: AdditionalChargeType, 
        val chargeValue: AdditionalChargeValueInput?, 
        applicationRules: com.apollographql.apollo3.api.Optional<List<AdditionalChargeApplicationRuleInput>?>
) {
    val applicationRules: com.apollographql.apollo3.api.Optional<List<AdditionalChargeApplicationRuleInput>?> = applicationRules
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AdditionalChargeInput) return false

        if (this.chargeType != other.chargeType) return false
        if (this.chargeValue != other.chargeValue) return false
        if (this.applicationRules != other.applicationRules) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int = chargeType.hashCode()
        // A null chargeValue adds 0, so the hash so far is 31 * typeHash + 0 before the rules
        // step.
        result = 31 * result + (chargeValue?.hashCode() ?: 0)
        result = 31 * result + applicationRules.hashCode()
        return result
    }

    override fun toString(): String =
            "AdditionalChargeInput(chargeType=$chargeType, chargeValue=$chargeValue, applicationRules=$applicationRules)"
}
