package app.menu.model

import app.bottomnav.BottomNavItemModifications
import app.support.ChatHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.rxjava3.functions.Consumer

class MenuModificationConsumer<T>(
    private val navigationView: BottomNavigationView
) : Consumer<BottomNavItemModifications> {

    /**
     * Resyncs badges on every emission; the view is held strongly while subscribed.
     */
    override fun accept(bottomNavItemModifications: BottomNavItemModifications) {
        ChatHelper.syncBadges(navigationView, bottomNavItemModifications)
    }
}
