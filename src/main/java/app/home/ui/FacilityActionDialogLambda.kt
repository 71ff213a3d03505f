/*
 * Builds and shows a new bottom sheet of facility actions each time it is invoked with a facility.
 * Each action button's throttled clicks are bound to the scope provider's observable scope, so
 * they stop when that scope ends, and are passed to a consumer that also gets the dialog. Delete
 * clicks first become a single from the view model and facility, and must pass a filter before the
 * delete consumer runs.
 */
package app.home.ui

import android.view.LayoutInflater
import android.view.View
import app.outcome.Facility
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.otter.mobile.screen.home.HomeViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrerio.otter_merchant.R
import com.valrerio.otter_merchant.databinding.DialogFacilityActionBinding
import app.ui.binding2.FragmentHomeBinding as ViewBindingHost
import view2.throttledClicks

/**
 * Display the facility modal with all of the options that we support
 */
internal class FacilityActionDialogLambda(
    private val scopeProvider: AutoDisposeScope,
    private val binding: ViewBindingHost,
    private val presenter: HomePresenter,
    private val viewModel: HomeViewModel,
) : (Facility) -> Unit {

    override fun invoke(facility: Facility) {
        val position = presenter.context
        // Inflating with the home content as parent and attach false gives the view layout params
        // from that parent without adding it there; the dialog holds it instead.
        val actionDialogView = LayoutInflater.from(position)
            .inflate(R.layout.dialog_facility_action, binding.homeContent, false)
        // This local binding shadows the constructor's host binding, so every later binding
        // reference in this method means the dialog's views.
        val binding = DialogFacilityActionBinding.bind(actionDialogView)
        val dialog = BottomSheetDialog(position)
        dialog.setContentView(binding.root)

        // Editing and deleting are hidden for this kind of facility
        if (facility.isCssFacility()) {
            binding.actionEdit.visibility = View.GONE
            binding.actionDelete.visibility = View.GONE
        }
        binding.actionAddPrinter.throttledClicks()
            .to(scopeProvider.observableScope())
            .subscribe(PrinterNavigationConsumer(presenter, dialog))
        binding.actionEdit.throttledClicks()
            .to(scopeProvider.observableScope())
            .subscribe(SolveTixAction<Unit>(presenter, dialog))
        // Delete runs only for clicks that pass the entitlement filter (every entitled page content
        // is free), and other clicks are
        // dropped without notice.
        binding.actionDelete.throttledClicks()
            .flatMapSingle(FacilityEntitlementMapper(viewModel, facility))
            .filter { FreeEntitlementFilter(presenter).apply(it).isEmpty() }
            .to(scopeProvider.observableScope())
            .subscribe(
                DeleteFacilityAccept(
                    presenter,
                    viewModel,
                    scopeProvider,
                    facility,
                    dialog,
                ),
            )
        binding.actionNewStore.throttledClicks()
            .to(scopeProvider.observableScope())
            .subscribe(EnterNewConnectionAccept(presenter, viewModel, dialog))
        dialog.show()
    }
}
