/*
 * Consumer that rebuilds the account view state from a pair of an account data result and a store
 * link stats state, the shape StoreLinkStatsFetcher emits. Fields the pair does not cover are
 * copied from the captured accountState, and the new state replaces the view model's stateLiveData
 * value.
 */
package app.account

import app.outcome.Facility
import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import com.zaldavan.otter.mobile.screen.account.AccountViewState
import io.reactivex.rxjava3.functions.Consumer
import result.Result
import storestate.LinkStatsState

class AccountStateUpdater<T>(
        val facility: Facility,
        val viewModel: AccountViewModel,
        val accountState: AccountViewState
    ) : Consumer<T> {

        override fun accept(it: T) {
            // Unchecked casts: any input that is not a Pair of a Result and a LinkStatsState
            // throws ClassCastException.
            val result = it as Pair<*, *>
            val accountDataResult = result.first as Result<*>
            val storeLinkStatsState = result.second as LinkStatsState
            // A failed account result puts its throwable in the error slot, and a successful one
            // puts null there; the stats map is set only for LinkStatsSuccess, and any other stats
            // state gives null.
            viewModel.stateLiveData.value =
                AccountViewState.of(
                    facility,
                    false,
                    accountState.storeLinks,
                    accountState.ecdCustomers,
                    accountState.ocdCustomers,
                    accountState.mcdCustomers,
                    accountState.isEcdEligible,
                    accountState.ocdEligibleState,
                    accountState.featureEntitlements,
                    accountDataResult.exceptionOrNull(),
                    if (storeLinkStatsState is LinkStatsState.LinkStatsSuccess)
                        storeLinkStatsState.storeLinkStatsMap
                    else null,
                    accountState.isPrinterUser)
        }
    }
