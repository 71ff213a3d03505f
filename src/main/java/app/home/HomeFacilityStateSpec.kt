package app.home

import app.outcome.Facility2
import org.immutables.value.Value

/**
 * Immutables generates an immutable implementation of this spec at compile time.
 */
@Value.Immutable
interface HomeFacilityStateSpec {
    val loading: Boolean
    val facility: Facility2
    fun error(): Throwable?
}
