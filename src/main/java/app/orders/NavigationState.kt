package app.orders

import i5.y_2

/**
 * directions is nullable, so readers must handle it being null.
 */
data class NavigationState(val directions: y_2?)
