/*
 * Supplies a do-nothing (Int, Int) callback, PromoTabs' default banner-select handler.
 */
package app.home.component

object BannerClickDefault : (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) {

    }
}
