package app.facility

import io.reactivex.rxjava3.functions.Function
import apollo.api.Maybe
import app.content.model.SubscriptionsQuery

class FindByIdMapper(private val typeName: String) :
    Function<SubscriptionsQuery.Data, Maybe<SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess>> {
    override fun apply(it: SubscriptionsQuery.Data): Maybe<SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess> {
        // Only the first entry with a matching typename is kept, and no match gives Maybe.None
        // rather than an error.
        val productAccess = it.lutrahubProductAccess
            .productAccess
            .firstOrNull { access -> access.typename == typeName }
        return if (productAccess == null) Maybe.None else Maybe.Some(productAccess)
    }
}
