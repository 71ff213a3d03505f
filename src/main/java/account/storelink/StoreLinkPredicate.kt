package account.storelink

import io.reactivex.rxjava3.functions.Predicate

/**
 * Passes only while the store link model reports that it is linked.
 */
class StoreLinkPredicate<T>(private val state: StoreLinkCoordinator) : Predicate<Unit> {
    /**
     * Checked on each emission, so a later unlink stops items from then on.
     */
    override fun test(t: Unit): Boolean = state.storeLinkModel.hasEligibleItems()
}
