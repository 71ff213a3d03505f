package app.facilities

import android.view.LayoutInflater
import android.view.ViewGroup
import app.outcome.Facility
import app.ui.binding.ItemSelbeLioBinding
import com.valrerio.otter_merchant.R

class FacilityItem(facility: Facility) : nz.c_2<Facility, ItemSelbeLioBinding>(facility) {

    override fun g(identifier: Long) {
        a_11 = identifier
    }

    /**
     * The id comes from the model's hash, so equal facilities get the same id, whatever was passed
     * to g.
     */
    override fun getIdentifier(): Long = e.hashCode().toLong()

    override fun getType(): Int = R.id.facility_selection_item

    override fun h(holder: nz.b_2<ItemSelbeLioBinding>, payloads: List<Any>) {
        // The base binding runs first, then the text fields are filled in.
        super.h(holder, payloads)

        val facility = this.e
        val binding = holder.a as ItemSelbeLioBinding

        binding.run {
            textViewName.setText(facility.getName())
            textViewAddress.setText(facility.getAddress().getDisplayText())
        }
    }

    override fun u(inflater: LayoutInflater, parent: ViewGroup): ItemSelbeLioBinding {
        return ItemSelbeLioBinding.inflate(inflater, parent, false)
    }
}
