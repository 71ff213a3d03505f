/*
 * Holds a coupon plan's name, localized plan name and product name, with a hand-written toString.
 */
package coupon

data class CouponPlan(
    val name: String,
    val localizedPlanName: String,
    val productName: String,
) {
    override fun toString(): String {
        return "LutrahubCouponPlan(name=" + name + ", localizedPlanName=" + localizedPlanName +
            ", productName=" + productName + ")"
    }
}
