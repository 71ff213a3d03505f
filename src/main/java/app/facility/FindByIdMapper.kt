/*
 * Picks, from a subscriptions query result, the product access entry whose __typename equals the
 * configured name, wrapped as an Apollo Optional.
 */
package app.facility

import io.reactivex.rxjava3.functions.Function
import com.apollographql.apollo3.api.Optional
import app.content.model.SubscriptionsQuery

class FindByIdMapper(private val typeName: String) :
    Function<SubscriptionsQuery.Data, Optional<SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess>> {
    override fun apply(it: SubscriptionsQuery.Data): Optional<SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess> {
        val productAccess = it.lutrahubProductAccess
            .productAccess
            .firstOrNull { access -> access.__typename == typeName }
        // With duplicates the first match in list order wins; no match gives Absent.
        return if (productAccess == null) Optional.Absent else Optional.Present(productAccess)
    }
}
