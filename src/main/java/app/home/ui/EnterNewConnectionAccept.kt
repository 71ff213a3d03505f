package app.home.ui

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.common.collect.ImmutableMap
import com.zaldavan.otter.mobile.screen.home.HomeViewModel
import io.reactivex.rxjava3.functions.Consumer
import org.parceler.Parcels

/**
 * The facility sheet's "new store" action (written from its caller, FacilityActionDialogLambda):
 * tracks the entry, starts pairing a store account for the shown facility, and closes the sheet.
 * Without a pairing payload nothing is navigated.
 */
internal class EnterNewConnectionAccept(
    private val presenter: HomePresenter,
    private val viewModel: HomeViewModel,
    private val dialog: BottomSheetDialog,
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        presenter.analytics.trackEventWithProperties(
            "enter_new_connection",
            ImmutableMap.of("type", "facility_more_actions"),
        )
        presenter.buildPairStoreAccountData(viewModel, presenter.facility, "facility_more_actions")?.let {
            presenter.navigator.router.navigate(EntranceSelectionAction(Parcels.wrap(it)))
        }
        dialog.dismiss()
    }
}
