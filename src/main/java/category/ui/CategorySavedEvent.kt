/*
 * Event sent on the view model's channel after a category is created or deleted; isDeleted tells
 * which.
 */
package category.ui

import menu3.Menu
import menu3.Category

data class CategorySavedEvent(val category: Category, val menu: Menu, val isDeleted: Boolean)
