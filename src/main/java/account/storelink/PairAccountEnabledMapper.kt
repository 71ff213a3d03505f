package account.storelink

import app.outcome.Facility
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import io.reactivex.rxjava3.functions.Function

/**
 * Completes the pairing of the given account data with the flag set to true.
 */
class PairAccountEnabledMapper(
    private val viewModel: AccountViewModel,
    private val facility: Facility,
    private val data: PairStoreAccountData
) : Function<Unit, io.reactivex.rxjava3.core.Single<result.Outcome>> {
    /**
     * The incoming Unit is ignored. Only the true flag differs from the disabled mapper.
     */
    override fun apply(t: Unit): io.reactivex.rxjava3.core.Single<result.Outcome> = viewModel.createPairStoreSingle(facility, data, true) as io.reactivex.rxjava3.core.Single<result.Outcome>
}
