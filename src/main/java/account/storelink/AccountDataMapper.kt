/*
 * Ignores the incoming outcome and replaces it with the view-state single that the view model
 * builds for the facility given at construction.
 */
package account.storelink

import app.outcome.Facility
import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import io.reactivex.rxjava3.functions.Function
import result.Outcome

class AccountDataMapper(
    private val viewModel: AccountViewModel,
    private val facility: Facility
) : Function<Outcome, io.reactivex.rxjava3.core.Single<result.Outcome>> {
    override fun apply(t: Outcome): io.reactivex.rxjava3.core.Single<result.Outcome> = viewModel.buildViewState(facility) as io.reactivex.rxjava3.core.Single<result.Outcome>
}
