/*
 * Signs a user in by password or by SMS code through UnifiedApiClient, stores the returned tokens
 * in UserAccountManager and returns a CSSAccountState. Both login paths run the network call and
 * the save inside Result chains built by runSuspendCatching and mapSuspendCatching. getOrThrow
 * then rethrows any failure to the caller. Cancellation of the calling coroutine is rethrown at
 * once, while a timeout is treated as an ordinary failure.
 */
package auth

import android.content.res.Resources
import com.zaldavan.internal.android.auth.CSSAccountException
import com.zaldavan.internal.android.network.models.AccountCredentials
import com.zaldavan.internal.android.network.models.SignInBySmsCodeRequest
import com.zaldavan.internal.android.network.models.SignInRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber
import app.network.UnifiedApiClient

class LoginAssistant(
    private val accountManager: UserAccountManager,
    private val apiClient: UnifiedApiClient,
    private val resources: Resources
) {
    /**
     * Throws whatever the sign-in call or saveUserAccount threw. The save runs only when sign-in
     * returned a response.
     */
    suspend fun login(username: String, password: String): CSSAccountState {
        return runSuspendCatching { apiClient.signIn(SignInRequest(username, password)) }
            .mapSuspendCatching { saveUserAccount(accountManager, resources, it.user, it.token, it.refreshToken) }
            .getOrThrow()
    }

    suspend fun loginViaSms(phone: String, code: String): CSSAccountState {
        return runSuspendCatching { apiClient.signInBySmsCode(SignInBySmsCodeRequest(phone, code)) }
            .mapSuspendCatching {
                saveUserAccount(accountManager, resources, it.user, it.token, it.refreshToken)
            }
            .getOrThrow()
    }

    /**
     * Requires a non-null access token, while a null refreshToken is passed to addAccount as it
     * is. Code 2 marks a missing access token, and code 1 marks a failed add or a missing current
     * user afterwards.
     */
    private fun saveUserAccount(accountManager: UserAccountManager, resources: Resources,
                                user: AccountCredentials,
                                accessToken: String?,
                                refreshToken: String?): CSSAccountState {
        if (accessToken == null) {
            Timber.tag("CSSAccount").w("No access token for user.")
            throw CSSAccountException(2, resources)
        }
        val success = accountManager.addAccount(user.token, user.secret, accessToken, refreshToken, user.region)
        if (!success) {
            Timber.tag("CSSAccount").d("Failed to add or update user account.")
            throw CSSAccountException(1, resources)
        }
        // Reads currentUser back after addAccount, so the returned state holds the account the
        // manager reports as current.
        val account = accountManager.currentUser
        if (account == null) {
            Timber.tag("CSSAccount").d("Failed to save user account.")
            throw CSSAccountException(1, resources)
        }
        Timber.tag("CSSAccount").d("Saved user account.")
        return CSSAccountState(5, account, user)
    }
}

/** Like runCatching, but lets coroutine cancellation propagate; timeouts become failures. */
private inline fun <R> runSuspendCatching(block: () -> R): Result<R> =
    try {
        Result.success(block())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

/** Maps a successful value with [runSuspendCatching]; a failure is passed on unchanged. */
private inline fun <T, R> Result<T>.mapSuspendCatching(transform: (T) -> R): Result<R> {
    val value = getOrNull()
    return if (value != null) {
        runSuspendCatching { transform(value) }
    } else {
        // Reached when the Result failed, and exceptionOrNull then holds the original exception,
        // which is passed on unchanged.
        Result.failure(exceptionOrNull() ?: error("Unreachable state"))
    }
}
