/*
 * Reduces an entitlement fetch result to whether the print segment feature is entitled.
 */
package app.printer7

import app.content.model.GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement
import io.reactivex.rxjava3.functions.Function
import result.Result

internal object HasPrintSegment : Function<Result<out List<FeatureEntitlement>?>,
        Boolean> {
    override fun apply(t: Result<out List<FeatureEntitlement>?>): Boolean {
        // A null value gives false. So does a missing feature, or one that is listed but not
        // entitled.
        return t.value?.find { it.feature == "print.segment" && it.isEntitled } != null
    }
}
