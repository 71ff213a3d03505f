/*
 * Zero-argument click callback that calls onItemClick with the item index captured at
 * construction.
 */
package app.template.ui

import kotlin.jvm.internal.Lambda

class ItemClickAction(
    private val itemIndex: Int,
    private val onItemClick: (Int) -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onItemClick(itemIndex)
    }
}
