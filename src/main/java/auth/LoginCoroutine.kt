package auth

import java.util.concurrent.ExecutionException

/**
 * Logs in through the token helper and rethrows the cause of an [ExecutionException].
 */
class LoginCoroutine(
    private val accountManager: UserAccountManager,
    private val username: String,
    private val password: String
) {

    suspend operator fun invoke(): CSSAccountState {
        return try {
            // Exceptions from the login call that arrive wrapped in an ExecutionException are
            // rethrown as their cause, so callers see the underlying failure.
            accountManager.tokenHelper.login(username, password)
        } catch (e: Exception) {
            if (e is ExecutionException && e.cause != null) {
                // checkNotNull is needed because cause is a property that cannot be smart-cast
                // after the null check.
                throw checkNotNull(e.cause)
            }
            throw e
        }
    }
}
