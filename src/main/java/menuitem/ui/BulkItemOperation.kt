/*
 * Groups items into five lists, one for each bulk action: update, remove, add, put on shelf and
 * take off shelf.
 */
package menuitem.ui

data class BulkItemOperation<T>(
    val itemsToUpdate: List<T> = emptyList(),
    val itemsToRemove: List<T> = emptyList(),
    val itemsToAdd: List<T> = emptyList(),
    val itemsToOnShelf: List<T> = emptyList(),
    val itemsToOffShelf: List<T> = emptyList(),
)
