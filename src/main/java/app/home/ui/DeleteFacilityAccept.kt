package app.home.ui

import app.content.model.DeactivateFacilityMutation
import app.model3.DeactivateFacilityInput
import app.network2.ServiceType
import app.outcome.Facility
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.otter.mobile.screen.home.HomeViewModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * The facility sheet's delete action (written from its caller, FacilityActionDialogLambda), run for
 * clicks that passed the entitlement filter: closes the sheet and deactivates the facility through
 * the BOM service; once done, the organization cache is cleared and the app starts again at the
 * splash screen, which loads the remaining facilities. A failure is reported and nothing else
 * happens.
 */
internal class DeleteFacilityAccept(
    private val presenter: HomePresenter,
    private val viewModel: HomeViewModel,
    private val scopeProvider: AutoDisposeScope,
    private val facility: Facility,
    private val dialog: BottomSheetDialog,
) : Consumer<List<EnabledPageContent>> {
    override fun accept(contents: List<EnabledPageContent>) {
        dialog.dismiss()
        val repository = viewModel.facilityRepository
        repository.api.clientFor(ServiceType.BOM)
            .executeMutationRx(DeactivateFacilityMutation(DeactivateFacilityInput(facility.facilityId)))
            .doOnError { repository.scheduler.onError(it) }
            .to(scopeProvider.singleScope())
            .subscribe({
                viewModel.organizationRepository.clearCache()
                NavigateToSplashRef(presenter).invoke()
            }, {})
    }
}
