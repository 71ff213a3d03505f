/*
 * Converts organization statuses received through an RxJava Consumer into menu sync options and
 * stores them in the view model's UI state.
 */
package app.torverix

import app.facility.OrganizationStatus
import com.zaldavan.otter.mobile.screen.printertemplatesections.PrileRiaSectionsViewModel
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.flow.update
import prileria.MenuSyncItemUiState

class OfoOptionsConsumer<T>(
    val viewModel: PrileRiaSectionsViewModel,
) : Consumer<T> {
    override fun accept(t: T) {
        val statuses = t as List<OrganizationStatus>
        // Keeps the statuses eligible for any of the three channels, in their original order; if
        // none are eligible, the list is empty.
        val menuSyncItems =
            statuses.filter { it.isEligibleFor("meituan") || it.isEligibleFor("eleme") || it.isEligibleFor("qrco") }
                .map {
                    // The first matching flag wins, so anything that is neither isMeituan nor
                    // isEleme becomes the qrco entry.
                    when {
                        it.isMeituan -> MenuSyncItemUiState("meituan", R.drawable.ic_ofo_meituan, R.string.ofo_name_meituan, "")
                        it.isEleme -> MenuSyncItemUiState("eleme", R.drawable.ic_ofo_eleme, R.string.ofo_name_eleme, "")
                        else -> MenuSyncItemUiState("qrco", R.drawable.ic_qrco, R.string.ofo_name_qrco, "")
                    }
                }
        viewModel.uiState.update { it.copy(menuSyncItems = menuSyncItems) }
    }
}
