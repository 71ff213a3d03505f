/*
 * Pulls the list of entitlement families out of an entitlements query response, passing null
 * through when the response holds no list.
 */
package app.order2

import app.content.model.GetEntitlementsQuery
import io.reactivex.rxjava3.functions.Function

class ResponseBodyMapper : Function<GetEntitlementsQuery.Data, List<GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily>?> {
  override fun apply(response: GetEntitlementsQuery.Data): List<GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily>? {
    return response.entitlements.featureEntitlementsForEntityFamilies
  }
}
