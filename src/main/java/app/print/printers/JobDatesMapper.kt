/*
 * Rx function that turns print jobs into a map from job UUID to creation date. When UUIDs are
 * duplicated, associateBy keeps the last job's date.
 */
package app.print.printers

import io.reactivex.rxjava3.functions.Function
import java.util.Date

object JobDatesMapper : Function<List<MostRecentPrintJob>, Map<String, Date>> {
    override fun apply(jobViews: List<MostRecentPrintJob>): Map<String, Date> {
        return jobViews.associateBy(
            keySelector = { job -> job.printJobUuid },
            valueTransform = { job -> job.createdAt }
        )
    }
}
