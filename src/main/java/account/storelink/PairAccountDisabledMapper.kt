package account.storelink

import app.outcome.Facility
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import io.reactivex.rxjava3.functions.Function

/**
 * Completes the pairing of the given account data with the flag set to false.
 */
class PairAccountDisabledMapper<T, R>(
    private val viewModel: AccountViewModel,
    private val facility: Facility,
    private val data: PairStoreAccountData
) : Function<Unit, Any> {
    /**
     * The incoming Unit is ignored, and pairing completes with the flag false.
     */
    override fun apply(t: Unit): Any = viewModel.completePairing(facility, data, false)
}
