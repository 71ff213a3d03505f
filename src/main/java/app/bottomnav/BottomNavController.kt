package app.bottomnav

import bottomnav.repository.BottomNavigationItemFlow
import io.reactivex.rxjava3.core.Observable

interface BottomNavController {
    fun provideItemModificationsFlow(): BottomNavigationItemFlow
    fun getTabChanges(): Observable<*>
    /**
     * Keyed by tab index: whether the tab shows a badge, and the id of the tab's menu item.
     */
    fun getModifications(): Map<Int, Pair<Boolean, Int>>

    fun selectTab(id: Int)
}
