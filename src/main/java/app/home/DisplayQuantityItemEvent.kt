/*
 * Display tracking event for a quantity item, four indexes deep.
 */
package app.home

data class DisplayQuantityItemEvent(
    val homeItemIndex: Int,
    val tabIndex: Int,
    val tabContentIndex: Int,
    val quantityItemIndex: Int,
) : HomeEvent.TrackingEvent {
    /**
     * Matches the Click quantity string except for its Display prefix.
     */
    override fun toString(): String =
        "Display(homeItemIndex=$homeItemIndex, tabIndex=$tabIndex, tabContentIndex=$tabContentIndex, quantityItemIndex=$quantityItemIndex)"
}
