package app.account

import app.outcome.Facility
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import result.Result
import storestate.LinkStatsState

/**
 * Loads the store link stats for the captured facility's id and pairs them with the incoming
 * account data result. That result is passed through unchanged whether it succeeded or failed, in
 * the Pair shape that AccountStateUpdater casts its input to.
 */
class StoreLinkStatsFetcher(val viewModel: AccountViewModel, val facility: Facility) :
        Function<Result<PairStoreAccountData>, Single<
            Pair<Result<PairStoreAccountData>, LinkStatsState>
          >> {

        override fun apply(accountData: Result<PairStoreAccountData>): Single<
            Pair<Result<PairStoreAccountData>, LinkStatsState>
          > =
            viewModel.storeConfigRepository.getStoreLinkStatsMapRx(facility.facilityId).map(
                AccountStatsPairMapper(accountData))
    }
