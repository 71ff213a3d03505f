/*
 * Ignores its input and returns the view model's buildViewState Single for the facility given at
 * construction. Any upstream emission can therefore trigger a fresh load of the organization
 * statuses.
 */
package app.account

import app.outcome.Facility
import app.facility.OrganizationStatus
import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class StoreLinkLoadFunction(
    private val viewModel: AccountViewModel,
    private val facility: Facility,
) : Function<Any, Single<result.Result<List<OrganizationStatus?>>>> {
    override fun apply(it: Any): Single<result.Result<List<OrganizationStatus?>>> {
        return viewModel.buildViewState(facility)
    }
}
