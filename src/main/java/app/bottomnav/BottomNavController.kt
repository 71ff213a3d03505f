package app.bottomnav

import bottomnav.repository.BottomNavigationItemFlow
import io.reactivex.rxjava3.core.Observable

interface BottomNavController {
    fun getRouter(): BottomNavigationItemFlow
    fun getTabChanges(): Observable<*>
    /**
     * Keyed by tab id. LinkedHashMap keeps the items in insertion order.
     */
    fun getModifications(): LinkedHashMap<Int, BottomNavItemModification>

    fun selectTab(id: Int)
}
