/*
 * Maps any onboarding result to Unit and discards its content. One shared instance is kept because
 * the mapper has no state, and LoadIfEnabledFunction uses it.
 */
package app.account

import app.content.model.GetOfoStoreOnboardingResultQuery
import io.reactivex.rxjava3.functions.Function

class UnitMapper : Function<GetOfoStoreOnboardingResultQuery.Data.OfoStoreOnboardingResult, Unit> {
    override fun apply(it: GetOfoStoreOnboardingResultQuery.Data.OfoStoreOnboardingResult) = Unit

    companion object {
        @JvmField
        val instance: UnitMapper = UnitMapper()
    }
}
