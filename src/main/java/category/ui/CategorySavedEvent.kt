package category.ui

import menu3.Menu2
import menu3.MenuCategory

/**
 * isDeleted is true after a removal and false after a creation.
 */
data class CategorySavedEvent(val category: MenuCategory, val menu: Menu2, val isDeleted: Boolean)
