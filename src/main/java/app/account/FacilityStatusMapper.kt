package app.account

import app.outcome.Facility
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import io.reactivex.rxjava3.functions.Function
import result.Result

class FacilityStatusMapper(val viewModel: AccountViewModel, val facility: Facility) :
    Function<Result<PairStoreAccountData>, Any> {

    /**
     * Ignores the result, success or failure, and returns what loading the facility state yields.
     */
    override fun apply(result: Result<PairStoreAccountData>): Any =
        viewModel.loadFacilityState(facility)
}
