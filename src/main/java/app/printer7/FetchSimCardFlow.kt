/*
 * Looks up the plans for the printer SIM product on the operation service. It pairs the first
 * plan, if any, with the SIM card chosen earlier, for ProductDisplayedEvents.
 */
package app.printer7

import app.content.model.PlansByProductQuery
import app.model3.PlansByProductInput
import app.network2.ServiceType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

internal class FetchSimCardFlow(private val service: CloudPrintStoreLinkManager) :
    Function<Optional<SimCardInfoContainer>, Observable<Pair<Optional<*>, Optional<SimCardInfoContainer>>>> {
    override fun apply(it: Optional<SimCardInfoContainer>): Observable<Pair<Optional<*>, Optional<SimCardInfoContainer>>> {
        // Only the product code is set. The four other filters are passed as Absent, so Apollo
        // leaves them out of the input rather than sending null.
        return service.apiClientManager.clientFor(ServiceType.OPERATION_SERVICE)
            .executeQueryRx(PlansByProductQuery(
                PlansByProductInput(
                    "printersim",
                    com.apollographql.apollo3.api.Optional.Absent,
                    com.apollographql.apollo3.api.Optional.Absent,
                    com.apollographql.apollo3.api.Optional.Absent,
                    com.apollographql.apollo3.api.Optional.Absent
                )
            )).map(ToOptionalFirstItem).toObservable().map(SimCardPairer(it))
    }
}
