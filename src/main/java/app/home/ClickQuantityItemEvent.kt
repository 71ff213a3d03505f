/*
 * Click tracking event for a quantity item, four indexes deep.
 */
package app.home

data class ClickQuantityItemEvent(
    val homeItemIndex: Int,
    val tabIndex: Int,
    val tabContentIndex: Int,
    val quantityItemIndex: Int,
) : HomeEvent.TrackingEvent {
    /**
     * Same Click format as the general item event, except for the last field name.
     */
    override fun toString(): String =
        "Click(homeItemIndex=$homeItemIndex, tabIndex=$tabIndex, tabContentIndex=$tabContentIndex, quantityItemIndex=$quantityItemIndex)"
}
