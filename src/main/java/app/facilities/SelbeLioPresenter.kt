/*
 * Shows the facilities from SelbeLioState's repository and lets the user switch the current one.
 * present wires the toolbar back button, stops early when no current facility is set, and changes
 * the header texts when exactly one facility exists. Rows are bound through a FastAdapter. Tapping
 * a different facility saves its id and sends an analytics event, and every tap then navigates
 * back.
 */
package app.facilities

import app.ui.binding.ToolbarListBinding
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.selbelio.SelbeLioFragment
import com.valrerio.otter_merchant.R
import timber.log.Timber

internal class SelbeLioPresenter(screen: SelbeLioFragment) :
    ScreenPresenter<SelbeLioFragment, SelbeLioState, ToolbarListBinding>(screen) {

    override fun present(
        state: SelbeLioState,
        binding: ToolbarListBinding,
        scope: AutoDisposeScope
    ) {
        binding.run {
            toolbar.setNavigationOnClickListener { navigator.dispatchBack() }
            val facilities = state.store
            // Without a current facility no list is built, but the back button set above still
            // works.
            val currentFacility = facilities.currentFacility
                ?: return

            // The same list backs the rows and the click lookup, so an adapter position maps to
            // the facility shown there. For example, position 2 maps to facilityList[2].
            val facilityList = facilities.facilities.toMutableList()
            val items = facilityList.map { facility -> FacilityItem(facility) }

            if (facilities.facilities.toMutableList().size == 1) {
                titleText.setText(R.string.fragment_facility_selection_header_single_store)
                emptyText.setText(R.string.fragment_facility_selection_header_single_store_desc)
            }

            val itemAdapter = ItemAdapter<FacilityItem>()
            itemAdapter.set(items)

            val fastAdapter = FastAdapter<FacilityItem>()
            fastAdapter.addAdapter(0, itemAdapter)

            // Tapping the current facility skips the save and the event but still navigates back.
            fastAdapter.onClickListener = { _, _, _, position ->
                val facility = facilityList[position]
                if (currentFacility.getFacilityId() != facility.getFacilityId()) {
                    val tree = Timber.Forest
                    tree.tag("SelbeLio")
                    tree.d("Choose facility: %s, %s", facility.getName(), facility.getFacilityId())
                    val facilityId = facility.getFacilityId()
                    facilities.saveCurrentFacilityId(facilityId)

                    state.tracker.trackVersionedEvent(
                        "switch_facility",
                        mapOf("page_name" to "order_list")
                    )
                }
                navigator.dispatchBack()
                false
            }

            recyclerView.setAdapter(fastAdapter)
        }
    }
}
