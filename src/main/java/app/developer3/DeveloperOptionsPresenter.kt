/*
 * Sets up the developer options screen. It fills the drawer with three menu entries that point at
 * navigation destinations, adds a header view, and connects the drawer to the NavController of the
 * embedded NavHostFragment. At setup, the current destination goes to selection objects that are
 * run over the drawer items, then the footer items, then the sticky items. Clicks are routed to a
 * DrawerNavigationHandler. Later destination changes reach the drawer through a listener
 * registered on the same controller.
 */
package app.developer3

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding.DeveloperBinding
import app.print.cloud.ProtoMapper
import app.drawer.DeveloperMenuDrawerItem
import app.drawer.DrawerDestinationListener
import app.drawer.DrawerNavigationHandler
import app.drawer.DrawerSelectionConsumer
import app.drawer.DrawerSelectionPredicate
import androidx.navigation.fragment.NavHostFragment
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.feature.developer.DeveloperOptionsHostFragment
import com.valrerio.otter_merchant.R
import java.lang.ref.WeakReference

class DeveloperOptionsPresenter(screen: DeveloperOptionsHostFragment) :
    ScreenPresenter<DeveloperOptionsHostFragment, DeveloperComponent, DeveloperBinding>(screen) {
    override fun present(
        component: DeveloperComponent,
        binding: DeveloperBinding,
        scope: AutoDisposeScope
    ) {
        // Every drawer hook below shares this one controller, taken from the NavHostFragment in
        // the binding's navHost container.
        val navController = binding.navHost.getFragment<NavHostFragment>().navController
        // attachToRoot is false, so the container only supplies layout params; the drawer becomes
        // the header's parent once headerView is set.
        val header = LayoutInflater.from(context)
            .inflate(R.layout.developer_header, binding.container, false) as FrameLayout

        // Each entry pairs a destination id with its title string. itemAdapter.add appends them in
        // this order.
        val items = listOf(
            DeveloperMenuDrawerItem.create(R.id.developerPropertiesEditorFragment, R.string.menu_developer_property_editor),
            DeveloperMenuDrawerItem.create(R.id.developerDebugActionsFragment, R.string.menu_developer_actions),
            DeveloperMenuDrawerItem.create(R.id.developerCSDSUiDemoFragment, R.string.menu_developer_csds_ui_demo),
        ).toTypedArray()

        val drawer = binding.drawerView

        drawer.itemAdapter.add(items.asList())
        drawer.headerView = header

        // This is the destination at setup time and is shared by all three selection objects.
        // Destinations reached later are handled by the listener added at the end.
        val backStackEntry = navController.currentDestination
        val onMatchingDrawerItemSelected = DrawerSelectionPredicate(
            drawer,
            navController,
            backStackEntry,
            0
        )
        val onMatchingFooterItemSelected = DrawerSelectionPredicate(
            drawer,
            navController,
            backStackEntry,
            1
        )
        val onMatchingStickyItemSelected = DrawerSelectionConsumer(
            drawer,
            navController,
            backStackEntry,
            0
        )
        // Sticky items are only visited when neither the items nor the footer match
        if (!drawer.itemAdapter
                .adapterItems
                .stream()
                .map(ProtoMapper(12))
                .anyMatch(onMatchingDrawerItemSelected) &&
            !drawer.footerAdapter
                .adapterItems
                .stream()
                .map(ProtoMapper(13))
                .anyMatch(onMatchingFooterItemSelected)
        ) {
            // forEach visits every sticky item, unlike anyMatch above, which stops at the first
            // match.
            drawer.stickyDrawerItems
                .stream()
                .map(ProtoMapper(14))
                .forEach(onMatchingStickyItemSelected)
        }
        // The cast lets the handler stand as the drawer's (view, item, position) -> Boolean
        // callback. The generic types are not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        drawer.onDrawerItemClickListener = DrawerNavigationHandler(navController, drawer) as (View?, IDrawerItem<*>, Int) -> Boolean
        // The listener reaches the drawer only through a WeakReference, so registering it on the
        // NavController does not by itself keep the drawer view reachable.
        val weakDrawerView = WeakReference(drawer)
        val drawerListener = DrawerDestinationListener(weakDrawerView, navController)
        navController.addOnDestinationChangedListener(drawerListener)
    }
}
