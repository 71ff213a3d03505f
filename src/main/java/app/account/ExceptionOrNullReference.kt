/*
 * Function object that maps a pair-account result to its exception through the result's
 * exceptionOrNull.
 */
package app.account

import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import result.Result

object ExceptionOrNullReference : (Result<PairStoreAccountData>) -> Throwable? {
    override fun invoke(result: Result<PairStoreAccountData>): Throwable? =
        result.exceptionOrNull()
}
