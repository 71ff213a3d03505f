package app.account

import app.event.ReloadEvent
import app.facility.Facility
import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class StoreLinkLoadFunction(
    private val viewModel: AccountViewModel,
    private val facility: Facility,
) : Function<ReloadEvent, Observable<StoreLinkUiModel>> {
    /**
     * The event's contents are ignored. Each event starts a fresh state load for the same
     * facility.
     */
    override fun apply(it: ReloadEvent): Observable<StoreLinkUiModel> {
        return viewModel.loadFacilityState(facility)
    }
}
