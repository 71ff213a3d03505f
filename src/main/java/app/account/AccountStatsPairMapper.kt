/*
 * Pairs each emitted LinkStatsState with the account data result captured at construction, so
 * later steps such as AccountStateUpdater receive both values together.
 */
package app.account

import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import io.reactivex.rxjava3.functions.Function
import result.Result
import storestate.LinkStatsState

class AccountStatsPairMapper(val accountDataResult: Result<PairStoreAccountData>) :
        Function<LinkStatsState, Pair<Result<PairStoreAccountData>, LinkStatsState>> {

        override fun apply(
            getStoreLinkStatsMapResult: LinkStatsState
        ): Pair<Result<PairStoreAccountData>, LinkStatsState> =
            Pair(accountDataResult, getStoreLinkStatsMapResult)
    }
