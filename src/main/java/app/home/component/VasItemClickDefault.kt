/*
 * Supplies a do-nothing three-Int callback, PromoTabs' default Vas-item select handler.
 */
package app.home.component

object VasItemClickDefault : (Int, Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int, p3: Int) {

    }
}
