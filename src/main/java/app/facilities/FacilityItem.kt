/*
 * Describes the list row for one Facility in a FastAdapter list, showing its name and first
 * address line through ItemSelbeLioBinding. The adapter creates the binding with createBinding,
 * then fills it in bindView each time the row is bound.
 */
package app.facilities

import android.view.LayoutInflater
import android.view.ViewGroup
import app.outcome.Facility
import app.ui.binding.ItemSelbeLioBinding
import com.valrerio.otter_merchant.R
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem

class FacilityItem(facility: Facility) : ModelAbstractBindingItem<Facility, ItemSelbeLioBinding>(facility) {

    /**
     * The id comes from the model's hash, so equal facilities get the same id, whatever was passed
     * to the setter.
     */
    override var identifier: Long
        get() = model.hashCode().toLong()
        set(identifier) {
            super.identifier = identifier
        }

    /**
     * All facility rows report the same type, so they can share recycled view holders.
     */
    override val type: Int get() = R.id.facility_selection_item

    override fun bindView(holder: BindingViewHolder<ItemSelbeLioBinding>, payloads: List<Any>) {
        super.bindView(holder, payloads)

        val facility = this.model
        val binding = holder.binding as ItemSelbeLioBinding

        // Both texts are set on every bind, so a recycled row does not keep another facility's
        // text.
        binding.run {
            textViewName.setText(facility.getName())
            textViewAddress.setText(facility.getAddress().getAddressOne())
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemSelbeLioBinding {
        return ItemSelbeLioBinding.inflate(inflater, parent, false)
    }
}
