/*
 * Maps an entitlement query result to the list of entitled features, as an RxJava mapping step.
 */
package app.home.ui

import app.content.model.GetEntitlementsQuery.GetEntitlementsData.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement
import app.result.Result
import io.reactivex.rxjava3.functions.Function

internal object EnabledPageContentsMapper : Function<Result<List<Pair<Any?, Any?>>>, List<Any>> {
  override fun apply(result: Result<List<Pair<Any?, Any?>>>): List<Any> {
    // An error result gives an empty list instead of passing the error on.
    if (result.isError) {
      return listOf()
    }
    // Each pair's second value is read as a FeatureEntitlement; entitled A and unentitled B give
    // only A's feature.
    return result.getOrDefault(listOf())
      .filter { (it.second as FeatureEntitlement).isEntitled }
      .map { (it.second as FeatureEntitlement).feature as Any }
  }
}
