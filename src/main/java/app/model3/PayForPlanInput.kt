/*
 * Carries the arguments for paying for a plan as seven read-only constructor properties, and every
 * one must be given at construction. equals and hashCode use every property in the same order, so
 * two inputs with equal values match and hash alike. toString prints all seven.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

/**
 * couponCode and memo are Optional<String> with a non-null inner type. They can be left out
 * (Absent) but cannot be sent as an explicit null.
 */
class PayForPlanInput(

    val planName: String,
    val planAssociatedEntity: PlanAssociatedEntity,
    val paymentProviderAccountType: String,
    val paymentMethod: PaymentMethodType,
    val payerOrganizationId: String,
    val couponCode: Optional<String>,
    val memo: Optional<String>

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayForPlanInput) return false
        return planName == other.planName
                && planAssociatedEntity == other.planAssociatedEntity
                && paymentProviderAccountType == other.paymentProviderAccountType
                && paymentMethod == other.paymentMethod
                && payerOrganizationId == other.payerOrganizationId
                && couponCode == other.couponCode
                && memo == other.memo
    }

    override fun hashCode(): Int {
        // Starts from planName's hash and folds in each later property as 31 * result + hash.
        // Overflow wraps without error.
        var result = planName.hashCode()
        result = 31 * result + planAssociatedEntity.hashCode()
        result = 31 * result + paymentProviderAccountType.hashCode()
        result = 31 * result + paymentMethod.hashCode()
        result = 31 * result + payerOrganizationId.hashCode()
        result = 31 * result + couponCode.hashCode()
        result = 31 * result + memo.hashCode()
        return result
    }

    override fun toString(): String {
        return "PayForPlanInput(planName=$planName, planAssociatedEntity=$planAssociatedEntity, paymentProviderAccountType=$paymentProviderAccountType, paymentMethod=$paymentMethod, payerOrganizationId=$payerOrganizationId, couponCode=$couponCode, memo=$memo)"
    }
}
