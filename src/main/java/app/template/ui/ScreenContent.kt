/*
 * Restart lambda that re-runs TemplateListItems with the arguments captured at construction. It
 * ignores recomposeFlags and passes the captured changed value with its lowest bit set, so 4
 * becomes 5.
 */
package app.template.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ScreenContent(
    private val selectedIndex: Int,
    private val changed: Int,
    private val changedFlags: Int,
    private val modifier: Modifier,
    private val items: List<String>,
    private val onItemClick: (Int) -> Unit,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, recomposeFlags: Int) {
        TemplateListItems(selectedIndex, changed or 1, changedFlags, composer, modifier, items, onItemClick)
    }
}
