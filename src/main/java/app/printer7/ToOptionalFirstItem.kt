/*
 * Extracts the first plan from a plans-by-product response as an Optional. It is empty when
 * plansByProduct or plans is null or the list is empty.
 */
package app.printer7

import app.content.model.PlansByProductQuery
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

internal object ToOptionalFirstItem : Function<PlansByProductQuery.Data, Optional<*>> {
    override fun apply(result: PlansByProductQuery.Data): Optional<*> {
        return Optional.ofNullable(result.plansByProduct?.plans?.firstOrNull())
    }
}
