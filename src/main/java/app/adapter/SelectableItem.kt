/*
 * Base class for selectable RecyclerView rows: final overrides fix enablement, listener and
 * recycle-failure behaviour, and equality rests only on runtime class plus identifier.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

import items.Item
import items.ItemListener

abstract class SelectableItem<VH : RecyclerView.ViewHolder> : Item<VH> {

    final override var isSelected: Boolean = false

    /**
     * Defaults to -1, so all unassigned rows of one class are equal and hash alike.
     */
    override var identifier: Long = -1

    override val isDraggable: Boolean = true

    final override val isEnabled: Boolean = true

    final override fun getItemListener(): ItemListener<VH>? = null

    override fun bindPayloads(holder: VH, payloads: List<Any>) {
        // Payload binds only copy selection state onto the row view.
        holder.itemView.isSelected = isSelected
    }

    override fun onViewRecycled(holder: VH) { }

    override fun onViewAttached(holder: VH) { }

    override fun onViewDetached(holder: VH) { }

    final override fun onFailedToRecycle(holder: VH): Boolean = false

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        val otherItem = other as? SelectableItem<*>
        return otherItem?.identifier == identifier
    }

    final override fun hashCode(): Int {
        return identifier.hashCode()
    }

}
