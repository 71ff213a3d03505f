/*
 * Builds an EntityFamily from an item's index, optional key and placeables.
 */
package ui.lazy.layout

import androidx.compose.ui.layout.Placeable

internal interface ItemFactory {
    fun createItem(
        index: Int,
        key: Any?,
        measurables: List<Placeable>,
    ): EntityFamily
}
