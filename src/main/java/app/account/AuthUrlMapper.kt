/*
 * Turns an onboarding pair-account result into the captured PairStoreAccountData with its oauthUrl
 * set, or into an error Single.
 */
package app.account

import app.content.model.GetOfoStoreOnboardingPairAccountResultQuery
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class AuthUrlMapper(val accountData: PairStoreAccountData) :
        Function<GetOfoStoreOnboardingPairAccountResultQuery.Data.OfoStoreOnboardingPairAccountResult, Single<PairStoreAccountData>> {

        override fun apply(
            result: GetOfoStoreOnboardingPairAccountResultQuery.Data.OfoStoreOnboardingPairAccountResult
        ): Single<PairStoreAccountData> = result.oAuthInfo?.url?.let {
            val authUrl = it.toString()
            if (authUrl.isBlank()) {
                Single.error(RuntimeException("The authUrl could not be blank"))
            } else {
                // Mutates the captured object, so the emitted instance is the same one that
                // carries the URL.
                accountData.oauthUrl = authUrl
                Single.just(accountData)
            }
        } ?: Single.error(RuntimeException("Can not get the authUrl back"))
    }
