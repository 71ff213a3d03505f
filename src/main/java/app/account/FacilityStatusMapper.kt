/*
 * Ignores the incoming result and returns the view model's buildViewState for the captured
 * facility, so the upstream emission only triggers a rebuild of the organization status list.
 */
package app.account

import app.outcome.Facility
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import io.reactivex.rxjava3.functions.Function
import result.Result

class FacilityStatusMapper(val viewModel: AccountViewModel, val facility: Facility) :
    Function<Result<*>, io.reactivex.rxjava3.core.Single<Result<List<app.facility.OrganizationStatus?>>>> {

    override fun apply(result: Result<*>): io.reactivex.rxjava3.core.Single<Result<List<app.facility.OrganizationStatus?>>> =
        viewModel.buildViewState(facility)
}
