/*
 * Takes a Result holding (entity id, feature entitlement) pairs and returns true when any pair's
 * id equals key and its entitlement is granted. With an empty list the answer is false.
 */
package account.storelink

import app.content.model.GetEntitlementsQuery
import io.reactivex.rxjava3.functions.Function
import result.Result

class HasFlaggedEntryPredicate(private val key: String) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val entries = (t as Result<*>).getOrDefault(emptyList<Any>()) as Iterable<*>
        return entries
            .any {
                val entry = it as Pair<*, *>
                entry.first == key && (entry.second as GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement).isEntitled
            }
    }

}
