package com.zaldavan.android.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

/**
 * Checks every menu item of the referenced view whose id matches a destination in the sequence
 * built from the new destination. Unregisters itself once the view is gone.
 */
class NavigationMenuSync(val viewRef: WeakReference<NavigationBarView>) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(navController: NavController, destination: NavDestination, arguments: Bundle?) {
        // Once the view is collected, this listener removes itself from the controller instead.
        viewRef.get()?.let { view ->
            val menu = view.menu
            for (i in 0 until menu.size()) {
                val menuItem = menu.getItem(i)
                // The sequence starts at the new destination and follows its parent graphs up to
                // the root.
                for (item in generateSequence(destination) { it.parent }) {
                    if (menuItem.itemId == item.id) {
                        menuItem.isChecked = true
                        // Stops at the first match, so each item is checked at most once.
                        break
                    }
                }
            }
        } ?: navController.removeOnDestinationChangedListener(this)
    }
}
