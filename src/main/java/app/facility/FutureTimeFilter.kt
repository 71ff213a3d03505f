package app.facility

import extensions.orNull
import io.reactivex.rxjava3.functions.Function
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Optional

class FutureTimeFilter(private val context: StoreLinkDependencies) : Function<Optional<ZonedDateTime>, Boolean> {
    override fun apply(it: Optional<ZonedDateTime>): Boolean {
        val time = it.orNull()
        // An empty time counts as not in the future; the check uses the device's current time.
        return time != null && time > ZonedDateTime.now(ZoneId.systemDefault())
    }
}
