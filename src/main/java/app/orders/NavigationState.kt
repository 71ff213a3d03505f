/*
 * Wraps optional NavDirections; a null value means no navigation target is held.
 */
package app.orders

import androidx.navigation.NavDirections

data class NavigationState(val directions: NavDirections?)
