package com.zaldavan.android.navigation

import androidx.navigation.NavController
import i5.v_2
import i5.w_2
import iv.g_2
import java.lang.ref.WeakReference

/**
 * Checks every menu item of the referenced view whose id matches a destination in the sequence
 * built from the new destination. Unregisters itself once the view is gone.
 */
class NavigationMenuSync(val viewRef: WeakReference<g_2>) : NavController.OnDestinationChangedListener {
    override fun a(navController: NavController, destination: w_2) {
        // Once the view is collected, this listener drops itself from navController.s instead.
        viewRef.get()?.let { view ->
            val menu = view.menu
            for (i in 0 until menu.size()) {
                val menuItem = menu.getItem(i)
                // The sequence starts at the new destination and follows v_2.a until it returns
                // null.
                for (item in generateSequence(destination, v_2.a)) {
                    if (menuItem.itemId == item.h) {
                        menuItem.isChecked = true
                        // Stops at the first match, so each item is checked at most once.
                        break
                    }
                }
            }
        } ?: navController.s.remove(this)
    }
}
