/*
 * Matches a store only when its storeId equals the given slug exactly.
 */
package printer.syncmenu

import app.outcome.Store3

class StoreSlugFilter constructor(private val slug: String) : Function1<Store3, Boolean> {
    override fun invoke(store: Store3): Boolean {
        return store.storeId == slug
    }
}
