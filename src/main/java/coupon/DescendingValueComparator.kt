package coupon

import app.content.model.PlansByProductQuery.Data.PlansByProduct.Plan.PaymentProvider.PaymentMethod

// Orders payment methods by preference, highest first
class DescendingValueComparator<T> : Comparator<PaymentMethod> {
    override fun compare(a: PaymentMethod, b: PaymentMethod): Int {
        // Arguments are swapped for descending order; null preferences, if allowed, sort last.
        return compareValues(b.preference, a.preference)
    }
}
