/*
 * Declares a facility-state shape whose immutable implementation the Immutables processor
 * generates from this annotated interface.
 */
package app.home

import app.outcome.Facility
import org.immutables.value.Value

@Value.Immutable
interface HomeFacilityStateSpec {
    val loading: Boolean
    val facility: Facility?
    fun error(): Throwable?
}
