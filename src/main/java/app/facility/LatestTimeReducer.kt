package app.facility

import com.apollographql.apollo3.api.Optional
import io.reactivex.rxjava3.functions.BiFunction
import java.time.ZonedDateTime

/** Keeps the later of two expiration times; an Absent side gives the other. */
object LatestTimeReducer : BiFunction<Optional<ZonedDateTime>, Optional<ZonedDateTime>, Optional<ZonedDateTime>> {
    override fun apply(latest: Optional<ZonedDateTime>, next: Optional<ZonedDateTime>): Optional<ZonedDateTime> {
        val a = latest.getOrNull()
        val b = next.getOrNull()
        return if (a == null || (b != null && b > a)) next else latest
    }
}
