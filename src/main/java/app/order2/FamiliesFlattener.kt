/*
 * Turns a list of entitlement families into an Observable that emits each family in list order and
 * then completes, so later operators handle one family at a time.
 */
package app.order2

import app.content.model.GetEntitlementsQuery
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/** [Function] emitting each entitlement family of a list. */
class FamiliesFlattener: Function<List<GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily?>, Observable<GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily>> {
  override fun apply(families: List<GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily?>): Observable<GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily> {
    // An empty list completes at once.
    return Observable.fromIterable(families)
  }
}
