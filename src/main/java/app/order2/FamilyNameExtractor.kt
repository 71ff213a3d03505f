/*
 * Maps one entitlement family to its list of feature entitlements, so the result is that list and
 * not a name.
 */
package app.order2

import app.content.model.GetEntitlementsQuery
import io.reactivex.rxjava3.functions.Function

/** [Function] extracting the feature entitlements of a family. */
class FamilyNameExtractor: Function<GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily, List<GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement>?> {
  override fun apply(family: GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily): List<GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement>? {
    // Null passes straight through when the family holds no feature entitlements list.
    return family.featureEntitlements
  }
}
