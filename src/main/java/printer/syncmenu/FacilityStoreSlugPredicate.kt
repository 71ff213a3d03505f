/*
 * Predicate that is true when any of a facility's stores has a store ID equal to the given slug.
 */
package printer.syncmenu

import app.outcome.Facility2
import app.outcome.Store

class FacilityStoreSlugPredicate constructor(private val slug: String) : Function1<Facility2, Boolean> {
    override fun invoke(facility: Facility2): Boolean {
        return facility.stores().stream().anyMatch { store: Store -> store.storeId() == slug }
    }
}
