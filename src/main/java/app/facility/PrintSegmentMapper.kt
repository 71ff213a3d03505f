/*
 * Turns a store id into a Single of that store's SubscriptionsQuery data by asking the
 * operation-service client for its product access to one fixed feature; ExpirationMapper reads the
 * end time from data of this shape.
 */
package app.facility

import app.content.model.SubscriptionsQuery
import app.model3.QueryLutrahubProductAccessInput
import app.network2.ServiceType
import com.apollographql.apollo3.api.Optional
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/** Loads a store's product access for the print.segment feature (as StoreOrderPrepLoader does for order.prep). */
class PrintSegmentMapper(private val dependencies: StoreLinkDependencies) :
    Function<String, Single<SubscriptionsQuery.Data>> {
    /**
     * Each call builds a new query, and storeId and the feature are both sent as Present, so
     * neither is left out of the input.
     */
    override fun apply(storeId: String): Single<SubscriptionsQuery.Data> =
        dependencies.apiClientManager.clientFor(ServiceType.OPERATION_SERVICE)
            .executeQueryRx(
                SubscriptionsQuery(
                    Optional.Present(
                        QueryLutrahubProductAccessInput(
                            storeId = Optional.Present(storeId),
                            feature = Optional.Present("print.segment")))))
}
