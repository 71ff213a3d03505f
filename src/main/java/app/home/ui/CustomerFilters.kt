/*
 * Null-tolerant helpers over customer and entitlement lists: a null customer list gives an empty
 * list instead of null, and the entitlement check matches features by label.
 */
package app.home.ui

import app.content.model.GetEntitlementsQuery
import coupon.EntitlementFeature
import com.zaldavan.internal.android.network.models.ecd.EcdCustomer

val List<EcdCustomer>?.active: List<EcdCustomer>
    get() = this?.filter { it.phone == "ACTIVE" } ?: emptyList()

fun List<EcdCustomer>?.needsRenewal(): List<EcdCustomer> =  this?.filter{ cust ->
    cust.notificationType == EcdCustomer.EcdNotificationType.NOTIFICATION_NEED_RENEW_NOW ||
            cust.notificationType == EcdCustomer.EcdNotificationType.NOTIFICATION_NEED_RE_ENGAGE } ?: emptyList()

/**
 * A null isEntitled counts as not entitled, and an empty list gives false.
 */
fun List<GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement>.containsEntry(entitlementFeature: EntitlementFeature): Boolean = any { entry -> entry.isEntitled == true && entry.feature == entitlementFeature.label }
