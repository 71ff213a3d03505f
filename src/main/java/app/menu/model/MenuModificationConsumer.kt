package app.menu.model

import app.bottomnav.BottomNavItemModifications
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.rxjava3.functions.Consumer

class MenuModificationConsumer<T>(
    private val navigationView: BottomNavigationView
) : Consumer<BottomNavItemModifications> {

    /**
     * Resyncs badges on every emission; the view is held strongly while subscribed.
     */
    override fun accept(bottomNavItemModifications: BottomNavItemModifications) {
        // The menu items' badges follow the modifications, looked up by menu position (what
        // ChatHelper.syncBadges does): a badge is made for every item, shown only with a red dot.
        val menu = navigationView.menu
        for (i in 0 until menu.size()) {
            navigationView.getOrCreateBadge(menu.getItem(i).itemId).isVisible =
                bottomNavItemModifications.modifications[i]?.showRedDot ?: false
        }
    }
}
