package app.facility

import app.content.model.SubscriptionsQuery
import com.apollographql.apollo3.api.Optional
import io.reactivex.rxjava3.functions.Function
import java.time.ZonedDateTime

/** The end time of a store's print.segment access; Absent when it has none. */
object ExpirationMapper : Function<SubscriptionsQuery.Data, Optional<ZonedDateTime>> {
    override fun apply(data: SubscriptionsQuery.Data): Optional<ZonedDateTime> =
        Optional.presentIfNotNull(
            data.lutrahubProductAccess.productAccess.firstOrNull { it.feature == "print.segment" }?.endTime)
}
