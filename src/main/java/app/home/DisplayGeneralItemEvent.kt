/*
 * Display tracking event for a general item at four nested indexes.
 */
package app.home

data class DisplayGeneralItemEvent(
    val homeItemIndex: Int,
    val tabIndex: Int,
    val tabContentIndex: Int,
    val generalItemIndex: Int,
) : HomeEvent.TrackingEvent {
    /**
     * The Display prefix replaces the class name in the printed form.
     */
    override fun toString(): String =
        "Display(homeItemIndex=$homeItemIndex, tabIndex=$tabIndex, tabContentIndex=$tabContentIndex, generalItemIndex=$generalItemIndex)"
}
