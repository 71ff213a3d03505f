package app.bottomnav

/**
 * Class which stores all of the BottomNavItemModifications.
 */
data class BottomNavItemModifications internal constructor(
        val modifications: Map<Int, BottomNavItemModification>
)
