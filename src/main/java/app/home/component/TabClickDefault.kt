/*
 * Supplies a do-nothing (Int) callback, PromoTabs' default for onTabSelect.
 */
package app.home.component

object TabClickDefault : (Int) -> Unit {
    override fun invoke(p1: Int) {

    }
}
