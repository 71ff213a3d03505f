/*
 * Fills a LazyListScope with one entry per string in items, each drawn by ListItemContent with the
 * same selected index, flags and click callback.
 */
package app.template.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.Lambda

class ListContent(
    private val selectedIndex: Int,
    private val flags: Int,
    private val items: List<String>,
    private val onItemClick: (Int) -> Unit,
) : Lambda<Unit>(1), (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val itemsSize = items.size
        val keyLookup = ItemKeyLookup(items)
        // A null key makes entries identified by position; ItemKeyLookup supplies the content type
        // for each index.
        scope.items(
            itemsSize,
            null,
            keyLookup,
            composableLambdaInstance(-1091073711, true, ListItemContent(selectedIndex, flags, items, onItemClick))
        )
    }
}
