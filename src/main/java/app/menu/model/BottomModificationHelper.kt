/*
 * Rebuilds a BottomNavigationView's menu from a list of item specs, hides the bar when no item is
 * visible, and wires item selection and destination changes to the view's navigation controller. A
 * WeakHashMap keyed by view keeps one NavigationMenuSync per view, so calling again on the same
 * view replaces its destination listener instead of stacking a second one. When a
 * BottomNavController is given, its modifications drive the item badges, through a coroutine flow
 * if a CoroutineScope is passed, otherwise through an Rx stream bound to the AutoDisposeScope.
 */
package app.menu.model

import android.view.View
import app.bottomnav.BottomNavController
import com.zaldavan.android.navigation.BottomNavigationListener
import com.zaldavan.android.navigation.NavigationMenuSync
import com.zaldavan.android.navigation.NavigationUpdateListener
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.navigation.findNavController
import app.bottomnav.BottomNavItemModifications
import io.reactivex.rxjava3.core.Observable
import java.lang.ref.WeakReference
import java.util.WeakHashMap

object BottomModificationHelper {

    /**
     * Weak keys let a discarded view drop out of the map; the stored callback is kept only so the
     * next call for that view can unregister it.
     */
    private val menuSyncCallbacks = WeakHashMap<BottomNavigationView, NavigationMenuSync>()

    fun applyAppModuleMenu(
        view: BottomNavigationView,
        appModuleMenu: List<MenuItemSpec>,
        labelVisibilityMode: Int?,
        isOnBoarding: Boolean,
        bottomNavController: BottomNavController?,
        scope: CoroutineScope?,
        autoDisposeScope: AutoDisposeScope?
    ) {
        // Clear and re-populate the bottom view
        val menu = view.menu
        menu.clear()
        // A null mode leaves the view's current label visibility mode as it is.
        if (labelVisibilityMode != null) {
            view.labelVisibilityMode = labelVisibilityMode
        }

        menu.run {
            appModuleMenu.forEach {
                add(0, it.menuItemId(), 0, it.titleRes())
                    .setIcon(it.iconDrawableRes())
            }
        }
        // An empty spec list leaves no visible items, so the bar is GONE rather than shown empty.
        if (!menu.hasVisibleItems()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }

        // Set click listener
        val flags = view.findNavController()
        // onUpdate does nothing, so a selection triggers no extra update work here.
        val stubUpdateListener = object : NavigationUpdateListener {
            override fun onUpdate() {
            }
        }
        view.setOnItemSelectedListener(
            BottomNavigationListener(
                view,
                flags,
                isOnBoarding,
                stubUpdateListener
            )
        )

        // Register a listener that only holds a weak reference to the view
        menuSyncCallbacks.remove(view)?.let { flags.removeOnDestinationChangedListener(it) }
        // The callback holds the view only weakly, so the controller's listener list does not keep
        // the view alive.
        val callback = NavigationMenuSync(WeakReference(view))
        menuSyncCallbacks[view] = callback
        flags.addOnDestinationChangedListener(callback)

        // With no controller no badges are set; when both scopes are passed, the coroutine path
        // wins.
        if (bottomNavController != null) {
            if (scope != null) {
                bottomNavController.provideItemModificationsFlow()
                    .onEach { modifications ->
                        if (modifications != null) {
                            // The menu items' badges follow the modifications, looked up by menu position (what
                            // ChatHelper.syncBadges does): a badge is made for every item, shown only with a red dot.
                            val menu = view.menu
                            // For example, with three items where only position 1 has showRedDot
                            // true, only the second badge is shown; a null entry hides the badge.
                            for (i in 0 until menu.size()) {
                                view.getOrCreateBadge(menu.getItem(i).itemId).isVisible =
                                    modifications.modifications[i]?.showRedDot ?: false
                            }
                        }
                    }
                    .launchIn(scope)
            } else if (autoDisposeScope != null) {
                (bottomNavController.getTabChanges() as Observable<BottomNavItemModifications>)
                    .to(autoDisposeScope.observableScope())
                    .subscribe(MenuModificationConsumer<Any>(view))
            }
        }
    }
}
