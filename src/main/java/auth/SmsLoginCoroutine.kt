package auth

import java.util.concurrent.ExecutionException

/**
 * Logs in with an SMS code through the token helper and rethrows the cause of an [ExecutionException].
 */
class SmsLoginCoroutine(
    private val accountManager: UserAccountManager,
    private val phoneNumber: String,
    private val smsCode: String
) {

    suspend operator fun invoke(): CSSAccountState {
        return try {
            // Same unwrapping as password login: an ExecutionException with a cause is replaced by
            // that cause; anything else propagates unchanged.
            accountManager.tokenHelper.loginViaSms(phoneNumber, smsCode)
        } catch (e: Exception) {
            if (e is ExecutionException && e.cause != null) {
                throw checkNotNull(e.cause)
            }
            throw e
        }
    }
}
