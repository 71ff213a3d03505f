package app.bottomnav

/**
 * Stores the current information for each bottom nav item.
 *
 * @param showRedDot whether to show a red dot on the button.
 */
data class BottomNavItemModification(
    val showRedDot: Boolean = false
)
