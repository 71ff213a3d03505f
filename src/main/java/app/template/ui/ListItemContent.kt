/*
 * Composes one entry of the template list. It reads the item at index, works out whether the
 * scope, index and item changed, and then either skips or draws a ToggleButton that is marked
 * selected when index equals selectedIndex. The click callback is kept in remembered state, so the
 * same ItemClickAction is reused across recompositions while onItemClick and index stay the same.
 */
package app.template.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import kotlin.jvm.internal.Lambda

class ListItemContent(
    private val selectedIndex: Int,
    extraFlags: Int,
    private val items: List<String>,
    private val onItemClick: (Int) -> Unit,
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // When the caller gives no scope bits in changed, the composer is asked and records 4 if
        // the scope changed or 2 if not. With changed 0 and nothing new, the scope and index steps
        // give 2 or 16 = 18.
        var dirty = if ((changed and 0xE) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if ((dirty and 0x2DB) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val item = items.get(index)
            // Keeps only the scope and index bits, so the item bits tested below start empty and
            // are always set from composer.changed(item): 256 if changed, 128 if not.
            val itemDirty = (dirty and 0x70) or (dirty and 0xE)
            composer.startReplaceableGroup(-316363978)
            var labelDirty = if ((itemDirty and 0x70) == 0) {
                (if (composer.changed(index)) 32 else 16) or itemDirty
            } else {
                itemDirty
            }
            if ((itemDirty and 0x380) == 0) {
                labelDirty = labelDirty or (if (composer.changed(item)) 256 else 128)
            }
            if ((labelDirty and 0x16D1) == 1168 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Selection is by position only, so an equal string at another index is not shown
                // as selected.
                val selected = index == selectedIndex
                val boxedIndex: Any = index
                composer.startReplaceableGroup(511388516)
                val action = onItemClick
                val invalid = composer.changed(action) or composer.changed(boxedIndex)
                // Reuse the remembered click action unless the callback or index changed
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = ItemClickAction(index, action)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                @Suppress("UNCHECKED_CAST")
                ToggleButton(
                    selected,
                    onClick as () -> Unit,
                    composableLambda(composer, -1336585056, true, ItemLabelText(item, labelDirty)),
                    composer,
                    384
                )
            }
            composer.endReplaceableGroup()
        }
    }
}
