package account.storelink

import app.outcome.Facility
import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import io.reactivex.rxjava3.functions.Function
import result.Outcome

/**
 * Ignores the outcome and refreshes the account of the given facility.
 */
class AccountDataMapper<T, R>(
    private val viewModel: AccountViewModel,
    private val facility: Facility
) : Function<Outcome, Any> {
    override fun apply(t: Outcome): Any = viewModel.refreshAccount(facility)
}
