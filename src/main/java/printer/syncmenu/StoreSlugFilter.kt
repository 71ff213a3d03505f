/*
 * Predicate that is true when a store's ID equals the given slug.
 */
package printer.syncmenu

import app.outcome.Store

class StoreSlugFilter constructor(private val slug: String) : Function1<Store, Boolean> {
    override fun invoke(store: Store): Boolean {
        return store.storeId == slug
    }
}
