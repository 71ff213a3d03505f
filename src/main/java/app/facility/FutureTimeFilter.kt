/*
 * Tests whether an Optional holds a time later than now in the system default zone.
 */
package app.facility

import io.reactivex.rxjava3.functions.Function
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Optional

class FutureTimeFilter(private val context: StoreLinkDependencies) : Function<Optional<Any>, Boolean> {
    override fun apply(it: Optional<Any>): Boolean {
        // An empty Optional yields false.
        val time = it.orElse(null) as ZonedDateTime?
        return time != null && time > ZonedDateTime.now(ZoneId.systemDefault())
    }
}
