/*
 * Turns a Unit trigger into a Single. When enabled, the Single fetches the onboarding result for
 * the given facility and store and discards it, so callers learn only completion or error.
 */
package app.account

import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class LoadIfEnabledFunction(
    private val enabled: Boolean,
    private val viewModel: AccountViewModel,
    private val facilityId: String,
    private val storeId: String,
) : Function<Unit, Single<Unit>> {
    override fun apply(it: Unit): Single<Unit> {
        // When enabled, UnitMapper maps the fetched result to Unit. When disabled, no request is
        // made and Unit is emitted at once.
        return when {
            enabled -> {
                SingleMap(
                    viewModel.onboardRepository
                        .fetchSecondResult(facilityId, storeId) as Single<app.content.model.GetOfoStoreOnboardingResultQuery.Data.OfoStoreOnboardingResult>,
                    UnitMapper.instance,
                )
            }
            else -> Single.just(Unit)
        }
    }
}
