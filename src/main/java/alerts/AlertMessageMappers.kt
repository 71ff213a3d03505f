package alerts

import java.time.Clock
import java.time.Instant

object AlertMessageMappers {
    /**
     * An alert without an id or title can't be shown or told apart, so it is refused; one without
     * a creation time counts as created now.
     */
    fun mapAlert(alert: CommsAlert, clock: Clock): Alert =
        Alert(
            requireNotNull(alert.id) { "alert without id" },
            alert.createdAt?.let { Instant.parse(it) } ?: Instant.now(clock),
            alert.userId,
            requireNotNull(alert.title) { "alert without title" },
            alert.body,
            alert.clickActionUrl
        )
}
