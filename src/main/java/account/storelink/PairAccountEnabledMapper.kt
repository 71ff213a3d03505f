package account.storelink

import app.outcome.Facility
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import io.reactivex.rxjava3.functions.Function

/**
 * Completes the pairing of the given account data with the flag set to true.
 */
class PairAccountEnabledMapper<T, R>(
    private val viewModel: AccountViewModel,
    private val facility: Facility,
    private val data: PairStoreAccountData
) : Function<Unit, Any> {
    /**
     * The incoming Unit is ignored. Only the true flag differs from the disabled mapper.
     */
    override fun apply(t: Unit): Any = viewModel.completePairing(facility, data, true)
}
